/*
 * Entry point for the view binding of BooksListActivity: bind returns an object whose unbind
 * clears the fields.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for one activity.
 */
public final class BooksListActivity_ViewBinder implements ViewBinder<BooksListActivity> {
  @Override
  public Unbinder bind(Finder finder, BooksListActivity target, Object source) {
    return new BooksListActivity_ViewBinding<>(target, finder, source);
  }
}
