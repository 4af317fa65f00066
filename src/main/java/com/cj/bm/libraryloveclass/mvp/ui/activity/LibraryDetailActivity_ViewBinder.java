/*
 * Creates the view binding for a LibraryDetailActivity and returns it as the Unbinder that clears
 * its views and its button listener later.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for one activity.
 */
public final class LibraryDetailActivity_ViewBinder implements ViewBinder<LibraryDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, LibraryDetailActivity target, Object source) {
    return new LibraryDetailActivity_ViewBinding<>(target, finder, source);
  }
}
