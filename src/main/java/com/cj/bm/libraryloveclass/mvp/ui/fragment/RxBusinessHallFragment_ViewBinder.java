/*
 * Builds RxBusinessHallFragment's view binding for a finder and source, and returns it as the
 * Unbinder that clears those bindings later.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RxBusinessHallFragment_ViewBinder
    implements ViewBinder<RxBusinessHallFragment> {
  @Override
  public Unbinder bind(Finder finder, RxBusinessHallFragment target, Object source) {
    return new RxBusinessHallFragment_ViewBinding<>(target, finder, source);
  }
}
