/*
 * Creates a HomePresenter on each get() call. It constructs the presenter with a HomeModel from
 * the provider, then runs the members injector on it before returning it.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.HomeModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  private final Provider<HomeModel> modelProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector, Provider<HomeModel> modelProvider) {
    // These null checks take effect only with JVM assertions enabled.
    assert homePresenterMembersInjector != null;
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomePresenter get() {
    // Construction comes first because field injection needs an existing instance; injectMembers
    // returns that same instance.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector, new HomePresenter(modelProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<HomeModel> modelProvider) {
    return new HomePresenter_Factory(homePresenterMembersInjector, modelProvider);
  }
}
