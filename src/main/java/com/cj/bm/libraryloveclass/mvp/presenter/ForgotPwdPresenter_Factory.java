/*
 * Builds ForgotPwdPresenter instances for Dagger by calling the constructor with a model from the
 * model provider, then letting the members injector finish the new object. The static create
 * method just forwards to the constructor, and the asserts on both arguments run only when
 * assertions are enabled.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.ForgotPwdModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPwdPresenter_Factory implements Factory<ForgotPwdPresenter> {
  private final MembersInjector<ForgotPwdPresenter> forgotPwdPresenterMembersInjector;

  private final Provider<ForgotPwdModel> modelProvider;

  public ForgotPwdPresenter_Factory(
      MembersInjector<ForgotPwdPresenter> forgotPwdPresenterMembersInjector,
      Provider<ForgotPwdModel> modelProvider) {
    assert forgotPwdPresenterMembersInjector != null;
    this.forgotPwdPresenterMembersInjector = forgotPwdPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgotPwdPresenter get() {
    // The order is required: the constructor needs the model, and injection can only run on an
    // instance that already exists.
    return MembersInjectors.injectMembers(
        forgotPwdPresenterMembersInjector, new ForgotPwdPresenter(modelProvider.get()));
  }

  public static Factory<ForgotPwdPresenter> create(
      MembersInjector<ForgotPwdPresenter> forgotPwdPresenterMembersInjector,
      Provider<ForgotPwdModel> modelProvider) {
    return new ForgotPwdPresenter_Factory(forgotPwdPresenterMembersInjector, modelProvider);
  }
}
