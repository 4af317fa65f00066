/*
 * Butter Knife ViewBinder for PaymentRecordActivity. bind creates a
 * PaymentRecordActivity_ViewBinding and returns it as the Unbinder.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaymentRecordActivity_ViewBinder implements ViewBinder<PaymentRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, PaymentRecordActivity target, Object source) {
    return new PaymentRecordActivity_ViewBinding<>(target, finder, source);
  }
}
