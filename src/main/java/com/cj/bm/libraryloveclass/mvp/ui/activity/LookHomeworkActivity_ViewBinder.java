/*
 * Creates the view binding for a LookHomeworkActivity and returns it as the Unbinder that later
 * clears its bound views.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookHomeworkActivity_ViewBinder implements ViewBinder<LookHomeworkActivity> {
  @Override
  public Unbinder bind(Finder finder, LookHomeworkActivity target, Object source) {
    return new LookHomeworkActivity_ViewBinding<>(target, finder, source);
  }
}
