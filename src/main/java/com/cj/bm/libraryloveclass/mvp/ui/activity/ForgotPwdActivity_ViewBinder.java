/*
 * Hands binding work to a new ForgotPwdActivity_ViewBinding, which does all view lookups and
 * listener wiring.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgotPwdActivity_ViewBinder implements ViewBinder<ForgotPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgotPwdActivity target, Object source) {
    return new ForgotPwdActivity_ViewBinding<>(target, finder, source);
  }
}
