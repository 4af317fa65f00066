/*
 * Builds SearchCityPresenter objects for Dagger. get() takes a SearchCityModel from the stored
 * provider and passes it to the constructor. It then runs the members injector on the new
 * presenter and returns the injected instance. The static create method is the usual way to build
 * the factory from its two dependencies.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.SearchCityModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchCityPresenter_Factory implements Factory<SearchCityPresenter> {
  private final MembersInjector<SearchCityPresenter> searchCityPresenterMembersInjector;

  private final Provider<SearchCityModel> modelProvider;

  public SearchCityPresenter_Factory(
      MembersInjector<SearchCityPresenter> searchCityPresenterMembersInjector,
      Provider<SearchCityModel> modelProvider) {
    // These asserts only run when the JVM has assertions enabled; without them a null argument is
    // stored and fails later inside get().
    assert searchCityPresenterMembersInjector != null;
    this.searchCityPresenterMembersInjector = searchCityPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchCityPresenter get() {
    // The provider is asked for a model on every call, so whether presenters share a model depends
    // on that provider's scope.
    return MembersInjectors.injectMembers(
        searchCityPresenterMembersInjector, new SearchCityPresenter(modelProvider.get()));
  }

  public static Factory<SearchCityPresenter> create(
      MembersInjector<SearchCityPresenter> searchCityPresenterMembersInjector,
      Provider<SearchCityModel> modelProvider) {
    return new SearchCityPresenter_Factory(searchCityPresenterMembersInjector, modelProvider);
  }
}
