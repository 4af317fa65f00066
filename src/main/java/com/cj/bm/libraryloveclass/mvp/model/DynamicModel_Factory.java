/*
 * Dagger factory for DynamicModel. Each get() builds a new model from the provided repository
 * manager, runs the members injector over it, and returns it. The static create wraps both
 * dependencies.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DynamicModel_Factory implements Factory<DynamicModel> {
  private final MembersInjector<DynamicModel> dynamicModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;



  public DynamicModel_Factory(
      MembersInjector<DynamicModel> dynamicModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider){
// These null checks run only when assertions are enabled in the JVM.
assert dynamicModelMembersInjector!=null;
this.dynamicModelMembersInjector=dynamicModelMembersInjector;
assert repositoryManagerProvider!=null;
this.repositoryManagerProvider=repositoryManagerProvider;

  }

  @Override
  public DynamicModel get() {
    return MembersInjectors.injectMembers(
        dynamicModelMembersInjector, new DynamicModel(repositoryManagerProvider.get()));
  }

  public static Factory<DynamicModel> create(
      MembersInjector<DynamicModel> dynamicModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DynamicModel_Factory(dynamicModelMembersInjector, repositoryManagerProvider);
  }
}
