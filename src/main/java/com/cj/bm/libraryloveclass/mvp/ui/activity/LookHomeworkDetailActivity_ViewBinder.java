/*
 * Each bind call builds a new binding, which looks up and assigns the screen's views immediately,
 * and returns it as the Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookHomeworkDetailActivity_ViewBinder implements ViewBinder<LookHomeworkDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, LookHomeworkDetailActivity target, Object source) {
    return new LookHomeworkDetailActivity_ViewBinding<>(target, finder, source);
  }
}
