/*
 * Supplies FragmentMainPresenter objects on request. get() takes a FragmentMainModel from the
 * provider, constructs the presenter with it, and runs the members injector on that instance
 * before returning it. create() and the constructor only store the two dependencies, so no
 * presenter exists until get() is called, and each call builds a new one.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.FragmentMainModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentMainPresenter_Factory implements Factory<FragmentMainPresenter> {
  private final MembersInjector<FragmentMainPresenter> fragmentMainPresenterMembersInjector;

  private final Provider<FragmentMainModel> modelProvider;

  public FragmentMainPresenter_Factory(
      MembersInjector<FragmentMainPresenter> fragmentMainPresenterMembersInjector,
      Provider<FragmentMainModel> modelProvider) {
    assert fragmentMainPresenterMembersInjector != null;
    this.fragmentMainPresenterMembersInjector = fragmentMainPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentMainPresenter get() {
    // The model is fetched first because the constructor needs it, and member injection can only
    // follow construction.
    return MembersInjectors.injectMembers(
        fragmentMainPresenterMembersInjector, new FragmentMainPresenter(modelProvider.get()));
  }

  public static Factory<FragmentMainPresenter> create(
      MembersInjector<FragmentMainPresenter> fragmentMainPresenterMembersInjector,
      Provider<FragmentMainModel> modelProvider) {
    return new FragmentMainPresenter_Factory(fragmentMainPresenterMembersInjector, modelProvider);
  }
}
