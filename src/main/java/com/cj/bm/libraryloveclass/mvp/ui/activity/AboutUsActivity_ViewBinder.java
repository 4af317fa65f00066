/*
 * Connects the about screen to ButterKnife's binder interface. bind builds an
 * AboutUsActivity_ViewBinding, which looks up the views at once and is returned as the Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife. Auto Generated. Do not modify!
 */
public final class AboutUsActivity_ViewBinder implements ViewBinder<AboutUsActivity> {
  @Override public Unbinder bind(Finder finder, AboutUsActivity target, Object source) {
    return new AboutUsActivity_ViewBinding<>(target, finder, source);
  }
}
