/*
 * Supplies RegisterPresenter objects for injection. get calls the RegisterModel provider,
 * constructs the presenter with that model, and runs the members injector on it before returning.
 * The two collaborators are stored once at construction or through create, and every get call
 * creates a separate presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.RegisterModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private final Provider<RegisterModel> modelProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<RegisterModel> modelProvider) {
    // Null checks here use assert, so they take effect only when the JVM has assertions enabled.
    assert registerPresenterMembersInjector != null;
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The presenter is built around the provided model first, and member injection is then applied
    // to that instance.
    return MembersInjectors.injectMembers(
        registerPresenterMembersInjector, new RegisterPresenter(modelProvider.get()));
  }

  /**
   * Static alternative to the constructor, returning the instance as a Factory.
   */
  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<RegisterModel> modelProvider) {
    return new RegisterPresenter_Factory(registerPresenterMembersInjector, modelProvider);
  }
}
