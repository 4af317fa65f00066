/*
 * Produces a new MainModel on every get() call: the constructor receives a repository manager
 * taken from the provider, then the members injector fills the object's injected fields before it
 * is returned. The constructor and create only store the two dependencies, so nothing is built
 * until get() runs.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final MembersInjector<MainModel> mainModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainModel_Factory(
      MembersInjector<MainModel> mainModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These null checks are Java assertions, so they run only when assertions are enabled.
    assert mainModelMembersInjector != null;
    this.mainModelMembersInjector = mainModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MainModel get() {
    return MembersInjectors.injectMembers(
        mainModelMembersInjector, new MainModel(repositoryManagerProvider.get()));
  }

  public static Factory<MainModel> create(
      MembersInjector<MainModel> mainModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainModel_Factory(mainModelMembersInjector, repositoryManagerProvider);
  }
}
