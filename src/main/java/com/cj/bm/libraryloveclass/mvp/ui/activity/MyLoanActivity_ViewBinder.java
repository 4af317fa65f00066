package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Links MyLoanActivity to its binding; the returned Unbinder clears the views once.
 */
public final class MyLoanActivity_ViewBinder implements ViewBinder<MyLoanActivity> {
  @Override
  public Unbinder bind(Finder finder, MyLoanActivity target, Object source) {
    return new MyLoanActivity_ViewBinding<>(target, finder, source);
  }
}
