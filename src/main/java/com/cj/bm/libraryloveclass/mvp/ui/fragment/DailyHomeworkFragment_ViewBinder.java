/*
 * Butter Knife entry point for the daily-homework fragment; every bind returns a fresh binding
 * over the views found in source.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DailyHomeworkFragment_ViewBinder implements ViewBinder<DailyHomeworkFragment> {
  @Override
  public Unbinder bind(Finder finder, DailyHomeworkFragment target, Object source) {
    return new DailyHomeworkFragment_ViewBinding<>(target, finder, source);
  }
}
