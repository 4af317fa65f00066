/*
 * Dagger member injector for the coupon screen. The constructor stores the presenter provider, and
 * injectMembers passes it, for each activity instance, to the base activity injector, which sets
 * the presenter field. The static create method only wraps the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.MyDiscountCouponPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDiscountCouponActivity_MembersInjector
    implements MembersInjector<MyDiscountCouponActivity> {
  private final Provider<MyDiscountCouponPresenter> mPresenterProvider;

  public MyDiscountCouponActivity_MembersInjector(Provider<MyDiscountCouponPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyDiscountCouponActivity> create(
      Provider<MyDiscountCouponPresenter> mPresenterProvider) {
    return new MyDiscountCouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyDiscountCouponActivity instance) {
    // Null activities are rejected with NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
