/*
 * Butter Knife entry point for HelpActivity: bind returns a HelpActivity_ViewBinding built from
 * the target, finder and source, which serves as the Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpActivity_ViewBinder implements ViewBinder<HelpActivity> {
  @Override
  public Unbinder bind(Finder finder, HelpActivity target, Object source) {
    return new HelpActivity_ViewBinding<>(target, finder, source);
  }
}
