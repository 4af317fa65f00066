/*
 * Entry point for the view binding of BookFilterActivity: bind returns an object whose unbind
 * later clears the fields it set.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for one activity.
 */
public final class BookFilterActivity_ViewBinder implements ViewBinder<BookFilterActivity> {
  @Override
  public Unbinder bind(Finder finder, BookFilterActivity target, Object source) {
    return new BookFilterActivity_ViewBinding<>(target, finder, source);
  }
}
