/*
 * Hands MyApplyActivity to Butter Knife by building its view binding, which is returned as the
 * Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyApplyActivity_ViewBinder implements ViewBinder<MyApplyActivity> {
  @Override
  public Unbinder bind(Finder finder, MyApplyActivity target, Object source) {
    // Each call builds a new binding for the given target.
    return new MyApplyActivity_ViewBinding<>(target, finder, source);
  }
}
