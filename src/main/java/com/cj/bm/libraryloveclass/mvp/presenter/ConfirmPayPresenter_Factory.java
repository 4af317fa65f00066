/*
 * Dagger factory that builds a ConfirmPayPresenter. get asks modelProvider for a ConfirmPayModel
 * and passes it to the presenter's constructor. It then hands the new object to the members
 * injector for field injection before returning it.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.ConfirmPayModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmPayPresenter_Factory implements Factory<ConfirmPayPresenter> {
  private final MembersInjector<ConfirmPayPresenter> confirmPayPresenterMembersInjector;
  private final Provider<ConfirmPayModel> modelProvider;

  public ConfirmPayPresenter_Factory(
      MembersInjector<ConfirmPayPresenter> confirmPayPresenterMembersInjector,
      Provider<ConfirmPayModel> modelProvider) {
    // These null checks only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as it is.
    assert confirmPayPresenterMembersInjector != null;
    this.confirmPayPresenterMembersInjector = confirmPayPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfirmPayPresenter get() {
    // Nothing is cached here, so each call yields a new presenter.
    return MembersInjectors.injectMembers(
        confirmPayPresenterMembersInjector, new ConfirmPayPresenter(modelProvider.get()));
  }

  public static Factory<ConfirmPayPresenter> create(
      MembersInjector<ConfirmPayPresenter> confirmPayPresenterMembersInjector,
      Provider<ConfirmPayModel> modelProvider) {
    return new ConfirmPayPresenter_Factory(confirmPayPresenterMembersInjector, modelProvider);
  }
}
