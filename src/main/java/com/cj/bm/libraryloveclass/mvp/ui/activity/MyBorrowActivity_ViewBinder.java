package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Links MyBorrowActivity to its binding; the returned Unbinder clears the views once.
 */
public final class MyBorrowActivity_ViewBinder implements ViewBinder<MyBorrowActivity> {
  @Override
  public Unbinder bind(Finder finder, MyBorrowActivity target, Object source) {
    return new MyBorrowActivity_ViewBinding<>(target, finder, source);
  }
}
