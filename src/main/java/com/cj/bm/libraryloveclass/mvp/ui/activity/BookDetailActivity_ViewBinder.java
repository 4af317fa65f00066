/*
 * Butter Knife entry point: bind returns a fresh BookDetailActivity_ViewBinding for the activity
 * and source, which serves as the Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for one activity.
 */
public final class BookDetailActivity_ViewBinder implements ViewBinder<BookDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, BookDetailActivity target, Object source) {
    return new BookDetailActivity_ViewBinding<>(target, finder, source);
  }
}
