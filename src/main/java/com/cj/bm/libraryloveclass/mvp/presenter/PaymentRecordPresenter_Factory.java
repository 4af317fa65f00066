/*
 * Produces PaymentRecordPresenter instances for injection. get obtains a PaymentRecordModel from
 * the stored provider and builds the presenter around it. It then lets the members injector fill
 * the new object before returning it. Both fields are final and set once, through the constructor
 * or create, and each get builds a new presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.PaymentRecordModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaymentRecordPresenter_Factory implements Factory<PaymentRecordPresenter> {
  private final MembersInjector<PaymentRecordPresenter> paymentRecordPresenterMembersInjector;

  private final Provider<PaymentRecordModel> modelProvider;

  public PaymentRecordPresenter_Factory(
      MembersInjector<PaymentRecordPresenter> paymentRecordPresenterMembersInjector,
      Provider<PaymentRecordModel> modelProvider) {
    // Java asserts guard against null only when assertions are enabled at run time.
    assert paymentRecordPresenterMembersInjector != null;
    this.paymentRecordPresenterMembersInjector = paymentRecordPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentRecordPresenter get() {
    // The model has to exist before the presenter can be constructed, and member injection follows
    // on the built object.
    return MembersInjectors.injectMembers(
        paymentRecordPresenterMembersInjector, new PaymentRecordPresenter(modelProvider.get()));
  }

  /**
   * Static factory method equivalent to calling the constructor, typed as Factory.
   */
  public static Factory<PaymentRecordPresenter> create(
      MembersInjector<PaymentRecordPresenter> paymentRecordPresenterMembersInjector,
      Provider<PaymentRecordModel> modelProvider) {
    return new PaymentRecordPresenter_Factory(paymentRecordPresenterMembersInjector, modelProvider);
  }
}
