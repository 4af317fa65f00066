/*
 * ButterKnife entry point for ConfirmPayActivity: each bind call builds a fresh
 * ConfirmPayActivity_ViewBinding, which the caller later unbinds.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmPayActivity_ViewBinder implements ViewBinder<ConfirmPayActivity> {
  @Override
  public Unbinder bind(Finder finder, ConfirmPayActivity target, Object source) {
    return new ConfirmPayActivity_ViewBinding<>(target, finder, source);
  }
}
