/*
 * Builds MyDiscountCouponPresenter instances for Dagger. get() pulls a model from the provider and
 * passes it to the presenter's constructor. It then runs the members injector over the new object
 * and returns that object. The static create method only wraps the constructor, and each get()
 * call produces a new presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.MyDiscountCouponModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyDiscountCouponPresenter_Factory implements Factory<MyDiscountCouponPresenter> {
  private final MembersInjector<MyDiscountCouponPresenter> myDiscountCouponPresenterMembersInjector;
  private final Provider<MyDiscountCouponModel> modelProvider;

  public MyDiscountCouponPresenter_Factory(
      MembersInjector<MyDiscountCouponPresenter> myDiscountCouponPresenterMembersInjector,
      Provider<MyDiscountCouponModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled. With assertions off, a null is
    // stored and fails later inside get().
    assert myDiscountCouponPresenterMembersInjector != null;
    this.myDiscountCouponPresenterMembersInjector = myDiscountCouponPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyDiscountCouponPresenter get() {
    // The provider is asked once per call, so each presenter gets whatever model the provider
    // hands out at that moment.
    return MembersInjectors.injectMembers(
        myDiscountCouponPresenterMembersInjector, new MyDiscountCouponPresenter(modelProvider.get()));
  }

  public static Factory<MyDiscountCouponPresenter> create(
      MembersInjector<MyDiscountCouponPresenter> myDiscountCouponPresenterMembersInjector,
      Provider<MyDiscountCouponModel> modelProvider) {
    return new MyDiscountCouponPresenter_Factory(myDiscountCouponPresenterMembersInjector, modelProvider);
  }
}
