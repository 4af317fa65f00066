/*
 * Builds ChooseClassModel instances for Dagger. On each get() it takes the repository manager from
 * its provider, constructs the model with it, and passes the new object through the members
 * injector before handing it back. The static create() returns a new factory around the same two
 * inputs, and the provider is asked again on every get().
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for ChooseClassModel.
 */
public final class ChooseClassModel_Factory implements Factory<ChooseClassModel> {
  private final MembersInjector<ChooseClassModel> chooseClassModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChooseClassModel_Factory(
      MembersInjector<ChooseClassModel> chooseClassModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The null checks are asserts, so they do nothing unless assertions are enabled. A null input
    // would then surface only on the first get().
    assert chooseClassModelMembersInjector != null;
    this.chooseClassModelMembersInjector = chooseClassModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChooseClassModel get() {
    return MembersInjectors.injectMembers(
        chooseClassModelMembersInjector, new ChooseClassModel(repositoryManagerProvider.get()));
  }

  public static Factory<ChooseClassModel> create(
      MembersInjector<ChooseClassModel> chooseClassModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChooseClassModel_Factory(chooseClassModelMembersInjector, repositoryManagerProvider);
  }
}
