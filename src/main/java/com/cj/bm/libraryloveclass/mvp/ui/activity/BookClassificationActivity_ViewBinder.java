/*
 * Butter Knife entry point: bind builds a new BookClassificationActivity_ViewBinding for the given
 * activity and view source and returns it as the Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for one activity.
 */
public final class BookClassificationActivity_ViewBinder implements ViewBinder<BookClassificationActivity> {
  @Override
  public Unbinder bind(Finder finder, BookClassificationActivity target, Object source) {
    return new BookClassificationActivity_ViewBinding<>(target, finder, source);
  }
}
