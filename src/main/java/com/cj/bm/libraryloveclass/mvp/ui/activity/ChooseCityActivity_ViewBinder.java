/*
 * Binds a ChooseCityActivity for ButterKnife: bind builds a ChooseCityActivity_ViewBinding, which
 * finds the views and also serves as the returned Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseCityActivity_ViewBinder
    implements ViewBinder<ChooseCityActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseCityActivity target, Object source) {
    return new ChooseCityActivity_ViewBinding<>(target, finder, source);
  }
}
