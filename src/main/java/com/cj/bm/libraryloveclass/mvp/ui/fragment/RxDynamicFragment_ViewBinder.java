/*
 * Links ButterKnife to RxDynamicFragment: every bind call creates a new binding for the given
 * fragment and source, returned as the Unbinder that later releases it.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RxDynamicFragment_ViewBinder implements ViewBinder<RxDynamicFragment> {
  @Override
  public Unbinder bind(Finder finder, RxDynamicFragment target, Object source) {
    return new RxDynamicFragment_ViewBinding<>(target, finder, source);
  }
}
