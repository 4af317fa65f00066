/*
 * Butter Knife entry point for GuideActivity: bind returns a GuideActivity_ViewBinding that fills
 * the activity's @BindView fields and serves as its Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideActivity_ViewBinder implements ViewBinder<GuideActivity> {
  @Override
  public Unbinder bind(Finder finder, GuideActivity target, Object source) {
    return new GuideActivity_ViewBinding<>(target, finder, source);
  }
}
