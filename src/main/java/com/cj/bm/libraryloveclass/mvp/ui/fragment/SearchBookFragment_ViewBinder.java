/*
 * Creates the view binding for a SearchBookFragment and returns the Unbinder that the caller keeps
 * to clear those bindings later.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchBookFragment_ViewBinder implements ViewBinder<SearchBookFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchBookFragment target, Object source) {
    return new SearchBookFragment_ViewBinding<>(target, finder, source);
  }
}
