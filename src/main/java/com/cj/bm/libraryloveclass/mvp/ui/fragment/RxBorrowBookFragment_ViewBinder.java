/*
 * Builds RxBorrowBookFragment's view binding for a finder and source, and returns it as the
 * Unbinder that clears those bindings later.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RxBorrowBookFragment_ViewBinder implements ViewBinder<RxBorrowBookFragment> {
  @Override
  public Unbinder bind(Finder finder, RxBorrowBookFragment target, Object source) {
    return new RxBorrowBookFragment_ViewBinding<>(target, finder, source);
  }
}
