/*
 * Dagger factory for HomeModel: each get() constructs one from the provided repository manager and
 * passes it through the members injector.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final MembersInjector<HomeModel> homeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeModel_Factory(
      MembersInjector<HomeModel> homeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These assert-based checks run only with assertions enabled, so a null provider may reach
    // get() unnoticed.
    assert homeModelMembersInjector != null;
    this.homeModelMembersInjector = homeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeModel get() {
    // injectMembers runs the injector on the new model and returns that same instance.
    return MembersInjectors.injectMembers(
        homeModelMembersInjector, new HomeModel(repositoryManagerProvider.get()));
  }

  /**
   * Static helper equivalent to the public constructor.
   */
  public static Factory<HomeModel> create(
      MembersInjector<HomeModel> homeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeModel_Factory(homeModelMembersInjector, repositoryManagerProvider);
  }
}
