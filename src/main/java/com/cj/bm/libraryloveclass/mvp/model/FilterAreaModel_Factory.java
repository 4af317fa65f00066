/*
 * Dagger factory for FilterAreaModel. Each get() builds a new model from the repository manager
 * the provider supplies, runs the members injector over it, and returns it. The static create
 * builds the factory from the same two dependencies.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FilterAreaModel_Factory implements Factory<FilterAreaModel> {
  private final MembersInjector<FilterAreaModel> filterAreaModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;



  public FilterAreaModel_Factory(
      MembersInjector<FilterAreaModel> filterAreaModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider){
// These null checks are asserts, which the JVM checks only when assertions are enabled.
assert filterAreaModelMembersInjector!=null;
this.filterAreaModelMembersInjector=filterAreaModelMembersInjector;
assert repositoryManagerProvider!=null;
this.repositoryManagerProvider=repositoryManagerProvider;

  }

  @Override
  public FilterAreaModel get() {
    return MembersInjectors.injectMembers(
        filterAreaModelMembersInjector, new FilterAreaModel(repositoryManagerProvider.get()));
  }

  public static Factory<FilterAreaModel> create(
      MembersInjector<FilterAreaModel> filterAreaModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FilterAreaModel_Factory(filterAreaModelMembersInjector, repositoryManagerProvider);
  }
}
