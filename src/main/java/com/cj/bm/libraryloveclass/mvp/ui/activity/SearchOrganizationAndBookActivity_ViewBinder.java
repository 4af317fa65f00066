/*
 * Gives ButterKnife the binding object for a SearchOrganizationAndBookActivity, which attaches its
 * views and click handlers; the returned Unbinder releases them.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchOrganizationAndBookActivity_ViewBinder
  implements ViewBinder<SearchOrganizationAndBookActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchOrganizationAndBookActivity target, Object source) {
    return new SearchOrganizationAndBookActivity_ViewBinding<>(target, finder, source);
  }
}
