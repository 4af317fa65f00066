/*
 * Creates the Butter Knife binding for FilterAreaActivity by returning a new
 * FilterAreaActivity_ViewBinding for the target, finder and source as the Unbinder used later to
 * release it.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FilterAreaActivity_ViewBinder
    implements ViewBinder<FilterAreaActivity> {
  @Override
  public Unbinder bind(Finder finder, FilterAreaActivity target,
      Object source) {
    return new FilterAreaActivity_ViewBinding<>(target, finder, source);
  }
}
