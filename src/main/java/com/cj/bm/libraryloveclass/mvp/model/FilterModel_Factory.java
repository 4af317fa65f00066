/*
 * Supplies FilterModel instances for dependency injection. Each get() call builds a new
 * FilterModel from the repository manager the provider returns, then runs the members injector on
 * it before handing it out. The constructor's asserts reject null arguments only when Java
 * assertions are enabled.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FilterModel_Factory implements Factory<FilterModel> {
  private final MembersInjector<FilterModel> filterModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FilterModel_Factory(
      MembersInjector<FilterModel> filterModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    assert filterModelMembersInjector != null;
    this.filterModelMembersInjector = filterModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FilterModel get() {
    // injectMembers returns the same instance after injection, so callers receive the injected
    // model itself.
    return MembersInjectors.injectMembers(
        filterModelMembersInjector, new FilterModel(repositoryManagerProvider.get()));
  }

  public static Factory<FilterModel> create(
      MembersInjector<FilterModel> filterModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FilterModel_Factory(filterModelMembersInjector, repositoryManagerProvider);
  }
}
