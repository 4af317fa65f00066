/*
 * Butter Knife entry point for WeeklyHomeworkFragment: bind returns a
 * WeeklyHomeworkFragment_ViewBinding that fills the list views and whose unbind clears them.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeeklyHomeworkFragment_ViewBinder implements ViewBinder<WeeklyHomeworkFragment> {
  @Override
  public Unbinder bind(Finder finder, WeeklyHomeworkFragment target, Object source) {
    return new WeeklyHomeworkFragment_ViewBinding<>(target, finder, source);
  }
}
