/*
 * Binds views for a SearchOrganizationFragment by building a
 * SearchOrganizationFragment_ViewBinding. That binding fills the fields right away and is returned
 * as the Unbinder that later clears them.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchOrganizationFragment_ViewBinder implements ViewBinder<SearchOrganizationFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchOrganizationFragment target, Object source) {
    return new SearchOrganizationFragment_ViewBinding<>(target, finder, source);
  }
}
