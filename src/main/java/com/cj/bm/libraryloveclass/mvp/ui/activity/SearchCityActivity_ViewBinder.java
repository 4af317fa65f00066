/*
 * Butter Knife binder for SearchCityActivity: bind returns a new SearchCityActivity_ViewBinding as
 * the Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchCityActivity_ViewBinder implements ViewBinder<SearchCityActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchCityActivity target, Object source) {
    // Each call builds a new binding object; nothing is cached.
    return new SearchCityActivity_ViewBinding<>(target, finder, source);
  }
}
