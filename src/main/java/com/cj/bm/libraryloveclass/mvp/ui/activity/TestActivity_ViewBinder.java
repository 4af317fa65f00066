/*
 * Gives ButterKnife the binding object for a TestActivity; the returned Unbinder releases its
 * views.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TestActivity_ViewBinder
  implements ViewBinder<TestActivity> {
  @Override
  public Unbinder bind(Finder finder, TestActivity target, Object source) {
    return new TestActivity_ViewBinding<>(target, finder, source);
  }
}
