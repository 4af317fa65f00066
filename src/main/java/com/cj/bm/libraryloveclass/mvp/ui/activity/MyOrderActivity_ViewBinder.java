/*
 * Butter Knife ViewBinder for MyOrderActivity. bind builds a MyOrderActivity_ViewBinding and
 * returns it as the Unbinder for those views.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderActivity_ViewBinder implements ViewBinder<MyOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, MyOrderActivity target, Object source) {
    return new MyOrderActivity_ViewBinding<>(target, finder, source);
  }
}
