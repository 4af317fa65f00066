/*
 * Builds ChooseCityModel instances for Dagger. Each get() takes the repository manager from its
 * provider, constructs the model with it, then passes the object through the members injector
 * before returning it. The static create() is how generated components obtain this factory, and
 * the provider is asked again on every get().
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for ChooseCityModel.
 */
public final class ChooseCityModel_Factory implements Factory<ChooseCityModel> {
  private final MembersInjector<ChooseCityModel> chooseCityModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChooseCityModel_Factory(
      MembersInjector<ChooseCityModel> chooseCityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Assertions run only when the JVM enables them. Otherwise a null argument is kept, and the
    // first get() throws when it uses it.
    assert chooseCityModelMembersInjector != null;
    this.chooseCityModelMembersInjector = chooseCityModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChooseCityModel get() {
    return MembersInjectors.injectMembers(
        chooseCityModelMembersInjector, new ChooseCityModel(repositoryManagerProvider.get()));
  }

  public static Factory<ChooseCityModel> create(
      MembersInjector<ChooseCityModel> chooseCityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChooseCityModel_Factory(chooseCityModelMembersInjector, repositoryManagerProvider);
  }
}
