/*
 * Creates MainPresenter instances for Dagger. It fetches a MainModel from the provider, constructs
 * the presenter, and runs the members injector on it before returning.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.MainModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private final Provider<MainModel> modelProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainModel> modelProvider) {
    assert mainPresenterMembersInjector != null;
    this.mainPresenterMembersInjector = mainPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainPresenter get() {
    // No instance is cached here, so every get call returns a different MainPresenter.
    return MembersInjectors.injectMembers(
        mainPresenterMembersInjector, new MainPresenter(modelProvider.get()));
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> mainPresenterMembersInjector,
      Provider<MainModel> modelProvider) {
    return new MainPresenter_Factory(mainPresenterMembersInjector, modelProvider);
  }
}
