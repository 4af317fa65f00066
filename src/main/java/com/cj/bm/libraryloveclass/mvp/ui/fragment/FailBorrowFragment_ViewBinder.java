/*
 * Butter Knife binder for FailBorrowFragment: bind wraps target, finder and source in a new
 * FailBorrowFragment_ViewBinding.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FailBorrowFragment_ViewBinder implements ViewBinder<FailBorrowFragment> {
  @Override
  public Unbinder bind(Finder finder, FailBorrowFragment target, Object source) {
    // A fresh binding per call.
    return new FailBorrowFragment_ViewBinding<>(target, finder, source);
  }
}
