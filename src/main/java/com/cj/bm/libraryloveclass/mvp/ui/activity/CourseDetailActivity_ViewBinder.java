/*
 * Hands CourseDetailActivity to Butter Knife by building its view binding, which is returned as
 * the Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseDetailActivity_ViewBinder implements ViewBinder<CourseDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CourseDetailActivity target, Object source) {
    // Each call builds a new binding from the given finder and source.
    return new CourseDetailActivity_ViewBinding<>(target, finder, source);
  }
}
