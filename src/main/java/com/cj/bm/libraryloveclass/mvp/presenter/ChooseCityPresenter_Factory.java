/*
 * Builds ChooseCityPresenter objects for a Dagger graph. get() asks modelProvider for a
 * ChooseCityModel and constructs the presenter with it. It then runs the members injector over the
 * new object and returns that same object. The injector and the provider are fixed when the
 * factory is constructed.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.ChooseCityModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseCityPresenter_Factory implements Factory<ChooseCityPresenter> {
  private final MembersInjector<ChooseCityPresenter> chooseCityPresenterMembersInjector;

  private final Provider<ChooseCityModel> modelProvider;

  public ChooseCityPresenter_Factory(
      MembersInjector<ChooseCityPresenter> chooseCityPresenterMembersInjector,
      Provider<ChooseCityModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null is stored and
    // shows up later inside get().
    assert chooseCityPresenterMembersInjector != null;
    this.chooseCityPresenterMembersInjector = chooseCityPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseCityPresenter get() {
    // Nothing is cached: every call constructs a new presenter and calls modelProvider.get()
    // again.
    return MembersInjectors.injectMembers(
        chooseCityPresenterMembersInjector, new ChooseCityPresenter(modelProvider.get()));
  }

  /**
   * Static shortcut equal to calling the constructor, returned as the Factory interface.
   */
  public static Factory<ChooseCityPresenter> create(
      MembersInjector<ChooseCityPresenter> chooseCityPresenterMembersInjector,
      Provider<ChooseCityModel> modelProvider) {
    return new ChooseCityPresenter_Factory(chooseCityPresenterMembersInjector, modelProvider);
  }
}
