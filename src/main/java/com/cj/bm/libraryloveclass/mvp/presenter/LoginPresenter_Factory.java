/*
 * Creates LoginPresenter instances for Dagger. It pulls a LoginModel from the provider, passes it
 * to the constructor, then applies the members injector and returns the same instance.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.LoginModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<LoginModel> modelProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginModel> modelProvider) {
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call produces a separate presenter. Any reuse of one instance across requests has to
    // come from the scope around this factory, since get itself caches nothing.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(modelProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginModel> modelProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, modelProvider);
  }
}
