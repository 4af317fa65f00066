/*
 * Creates the binding that fills ObligationFragment's view fields from a source, and returns it as
 * the Unbinder that later clears them.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ObligationFragment_ViewBinder implements ViewBinder<ObligationFragment> {
  @Override
  public Unbinder bind(Finder finder, ObligationFragment target, Object source) {
    return new ObligationFragment_ViewBinding<>(target, finder, source);
  }
}
