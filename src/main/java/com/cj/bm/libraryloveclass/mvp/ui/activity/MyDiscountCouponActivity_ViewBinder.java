/*
 * Butter Knife hook for the coupon screen: bind creates a binding that looks up the views
 * immediately and returns it for unbinding.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDiscountCouponActivity_ViewBinder implements ViewBinder<MyDiscountCouponActivity> {
  @Override
  public Unbinder bind(Finder finder, MyDiscountCouponActivity target, Object source) {
    return new MyDiscountCouponActivity_ViewBinding<>(target, finder, source);
  }
}
