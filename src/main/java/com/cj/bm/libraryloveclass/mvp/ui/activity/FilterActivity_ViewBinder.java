/*
 * Creates the Butter Knife binding for FilterActivity by returning a new
 * FilterActivity_ViewBinding for the target, finder and source as its Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FilterActivity_ViewBinder
    implements ViewBinder<FilterActivity> {
  @Override
  public Unbinder bind(Finder finder, FilterActivity target,
      Object source) {
    return new FilterActivity_ViewBinding<>(target, finder, source);
  }
}
