/*
 * Dagger factory for FragmentDailyHomeworkPresenter that stores a members injector and a model
 * provider. Each get builds a new presenter around a model from that provider and then passes it
 * through the injector, while create forwards its arguments to the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.FragmentDailyHomeworkModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentDailyHomeworkPresenter_Factory implements Factory<FragmentDailyHomeworkPresenter> {
  private final MembersInjector<FragmentDailyHomeworkPresenter> fragmentDailyHomeworkPresenterMembersInjector;

  private final Provider<FragmentDailyHomeworkModel> modelProvider;

  public FragmentDailyHomeworkPresenter_Factory(
      MembersInjector<FragmentDailyHomeworkPresenter> fragmentDailyHomeworkPresenterMembersInjector,
      Provider<FragmentDailyHomeworkModel> modelProvider) {
    // These asserts fire only when Java assertions are enabled; otherwise a null argument is
    // stored and shows up later as a NullPointerException in get.
    assert fragmentDailyHomeworkPresenterMembersInjector != null;
    this.fragmentDailyHomeworkPresenterMembersInjector = fragmentDailyHomeworkPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentDailyHomeworkPresenter get() {
    return MembersInjectors.injectMembers(
        fragmentDailyHomeworkPresenterMembersInjector,
        new FragmentDailyHomeworkPresenter(modelProvider.get()));
  }

  public static Factory<FragmentDailyHomeworkPresenter> create(
      MembersInjector<FragmentDailyHomeworkPresenter> fragmentDailyHomeworkPresenterMembersInjector,
      Provider<FragmentDailyHomeworkModel> modelProvider) {
    return new FragmentDailyHomeworkPresenter_Factory(
        fragmentDailyHomeworkPresenterMembersInjector, modelProvider);
  }
}
