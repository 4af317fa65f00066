/*
 * Creates the view binding for a HomeworkDetailActivity and returns it as the Unbinder the caller
 * keeps to clear those views later.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeworkDetailActivity_ViewBinder implements ViewBinder<HomeworkDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeworkDetailActivity target, Object source) {
    return new HomeworkDetailActivity_ViewBinding<>(target, finder, source);
  }
}
