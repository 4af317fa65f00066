/*
 * Creates PayDetailPresenter objects for the injection graph. get takes a PayDetailModel from the
 * provider, passes it to the presenter's constructor, and applies the members injector to the new
 * presenter before handing it back. The constructor and the static create method both store the
 * same two collaborators, and each get call returns a new presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.PayDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayDetailPresenter_Factory implements Factory<PayDetailPresenter> {
  private final MembersInjector<PayDetailPresenter> payDetailPresenterMembersInjector;

  private final Provider<PayDetailModel> modelProvider;

  public PayDetailPresenter_Factory(
      MembersInjector<PayDetailPresenter> payDetailPresenterMembersInjector,
      Provider<PayDetailModel> modelProvider) {
    // These asserts check for null only when assertions are enabled; without them a null argument
    // is kept as is.
    assert payDetailPresenterMembersInjector != null;
    this.payDetailPresenterMembersInjector = payDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayDetailPresenter get() {
    // Construction needs the model, so the provider is called before member injection runs.
    return MembersInjectors.injectMembers(
        payDetailPresenterMembersInjector, new PayDetailPresenter(modelProvider.get()));
  }

  /**
   * Static shortcut for the constructor that exposes the result as a Factory.
   */
  public static Factory<PayDetailPresenter> create(
      MembersInjector<PayDetailPresenter> payDetailPresenterMembersInjector,
      Provider<PayDetailModel> modelProvider) {
    return new PayDetailPresenter_Factory(payDetailPresenterMembersInjector, modelProvider);
  }
}
