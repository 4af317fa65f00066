/*
 * Butter Knife binder for RxClassFragment: each bind call wraps target, finder and source in a new
 * RxClassFragment_ViewBinding and returns it.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RxClassFragment_ViewBinder implements ViewBinder<RxClassFragment> {
  @Override
  public Unbinder bind(Finder finder, RxClassFragment target, Object source) {
    return new RxClassFragment_ViewBinding<>(target, finder, source);
  }
}
