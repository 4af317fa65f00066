/*
 * Butter Knife binder for HistoryBorrowingFragment: bind hands target, finder and source to a
 * fresh HistoryBorrowingFragment_ViewBinding and returns it as the Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryBorrowingFragment_ViewBinder implements ViewBinder<HistoryBorrowingFragment> {
  @Override
  public Unbinder bind(Finder finder, HistoryBorrowingFragment target, Object source) {
    return new HistoryBorrowingFragment_ViewBinding<>(target, finder, source);
  }
}
