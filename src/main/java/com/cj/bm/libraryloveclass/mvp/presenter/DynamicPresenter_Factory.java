/*
 * Dagger factory for DynamicPresenter. Each get call fetches a DynamicModel from modelProvider,
 * constructs the presenter with it and runs the members injector on it before returning.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.DynamicModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicPresenter_Factory implements Factory<DynamicPresenter> {
  private final MembersInjector<DynamicPresenter> dynamicPresenterMembersInjector;
  private final Provider<DynamicModel> modelProvider;

  public DynamicPresenter_Factory(
      MembersInjector<DynamicPresenter> dynamicPresenterMembersInjector,
      Provider<DynamicModel> modelProvider) {
    // Enforced only when JVM assertions are on; create offers the same construction as a static
    // call.
    assert dynamicPresenterMembersInjector != null;
    this.dynamicPresenterMembersInjector = dynamicPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public DynamicPresenter get() {
    // A new presenter is built on every call.
    return MembersInjectors.injectMembers(
        dynamicPresenterMembersInjector, new DynamicPresenter(modelProvider.get()));
  }

  public static Factory<DynamicPresenter> create(
      MembersInjector<DynamicPresenter> dynamicPresenterMembersInjector,
      Provider<DynamicModel> modelProvider) {
    return new DynamicPresenter_Factory(dynamicPresenterMembersInjector, modelProvider);
  }
}
