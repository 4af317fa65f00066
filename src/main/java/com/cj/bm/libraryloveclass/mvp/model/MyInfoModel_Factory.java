/*
 * Builds a new MyInfoModel each time get() runs: a repository manager is fetched from the provider
 * for the constructor, and the members injector then completes field injection on the fresh
 * instance, which is what gets returned.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyInfoModel_Factory implements Factory<MyInfoModel> {
  private final MembersInjector<MyInfoModel> myInfoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyInfoModel_Factory(
      MembersInjector<MyInfoModel> myInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Assertions only, so with assertions disabled a null dependency is stored without any check.
    assert myInfoModelMembersInjector != null;
    this.myInfoModelMembersInjector = myInfoModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyInfoModel get() {
    // Fields are injected after construction, so constructor code sees only the repository
    // manager.
    return MembersInjectors.injectMembers(
        myInfoModelMembersInjector, new MyInfoModel(repositoryManagerProvider.get()));
  }

  public static Factory<MyInfoModel> create(
      MembersInjector<MyInfoModel> myInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyInfoModel_Factory(myInfoModelMembersInjector, repositoryManagerProvider);
  }
}
