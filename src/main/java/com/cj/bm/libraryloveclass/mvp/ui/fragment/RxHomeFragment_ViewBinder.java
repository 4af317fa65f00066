/*
 * Gives ButterKnife the binding for RxHomeFragment: each bind call wraps the fragment and source
 * in a new RxHomeFragment_ViewBinding, whose unbind releases the views again.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Links RxHomeFragment to its generated binding.
 */
public final class RxHomeFragment_ViewBinder implements ViewBinder<RxHomeFragment> {
  @Override public Unbinder bind(Finder finder, RxHomeFragment target, Object source) {
    return new RxHomeFragment_ViewBinding<>(target, finder, source);
  }
}
