/*
 * Creates the view binding for a HomeworkIsFinishActivity and returns it as the Unbinder that
 * later clears its four bound views.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeworkIsFinishActivity_ViewBinder implements ViewBinder<HomeworkIsFinishActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeworkIsFinishActivity target, Object source) {
    return new HomeworkIsFinishActivity_ViewBinding<>(target, finder, source);
  }
}
