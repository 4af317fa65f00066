/*
 * Supplies SearchCityModel objects to Dagger. A call to get() obtains an IRepositoryManager from
 * the provider, constructs the model with it and then lets the members injector complete the
 * object. This class caches nothing, so each call gives a separate instance.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchCityModel_Factory implements Factory<SearchCityModel> {
  private final MembersInjector<SearchCityModel> searchCityModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchCityModel_Factory(
      MembersInjector<SearchCityModel> searchCityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // With assertions disabled, a null argument is accepted here and fails only when get() runs.
    assert searchCityModelMembersInjector != null;
    this.searchCityModelMembersInjector = searchCityModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchCityModel get() {
    // The model is constructed first, then member injection is applied to it.
    return MembersInjectors.injectMembers(
        searchCityModelMembersInjector,
        new SearchCityModel(repositoryManagerProvider.get()));
  }

  public static Factory<SearchCityModel> create(
      MembersInjector<SearchCityModel> searchCityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchCityModel_Factory(searchCityModelMembersInjector, repositoryManagerProvider);
  }
}
