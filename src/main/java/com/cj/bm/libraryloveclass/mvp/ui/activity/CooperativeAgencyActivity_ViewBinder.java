/*
 * ButterKnife entry point: every bind call makes a new CooperativeAgencyActivity_ViewBinding that
 * fills the target's fields until unbind.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the view binding for the web page screen.
 */
public final class CooperativeAgencyActivity_ViewBinder implements ViewBinder<CooperativeAgencyActivity> {
  @Override
  public Unbinder bind(Finder finder, CooperativeAgencyActivity target, Object source) {
    return new CooperativeAgencyActivity_ViewBinding<>(target, finder, source);
  }
}
