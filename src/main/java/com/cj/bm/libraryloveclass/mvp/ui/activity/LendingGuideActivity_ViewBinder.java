package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for the web page screen.
 */
public final class LendingGuideActivity_ViewBinder implements ViewBinder<LendingGuideActivity> {
  @Override
  public Unbinder bind(Finder finder, LendingGuideActivity target, Object source) {
    return new LendingGuideActivity_ViewBinding<>(target, finder, source);
  }
}
