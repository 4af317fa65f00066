/*
 * Dagger factory for LendingGuideModel that constructs the model with a provided repository
 * manager, then runs its members injector.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LendingGuideModel_Factory implements Factory<LendingGuideModel> {
  private final MembersInjector<LendingGuideModel> lendingGuideModelMembersInjector;

  /**
   * Not read until get() is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LendingGuideModel_Factory(
      MembersInjector<LendingGuideModel> lendingGuideModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Enforced only with assertions on; otherwise a null injector or provider is stored as is.
    assert lendingGuideModelMembersInjector != null;
    this.lendingGuideModelMembersInjector = lendingGuideModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LendingGuideModel get() {
    // repositoryManagerProvider.get() is called on each invocation, and each invocation yields a
    // new model.
    return MembersInjectors.injectMembers(
        lendingGuideModelMembersInjector, new LendingGuideModel(repositoryManagerProvider.get()));
  }

  /**
   * Static method mirroring the constructor.
   */
  public static Factory<LendingGuideModel> create(
      MembersInjector<LendingGuideModel> lendingGuideModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LendingGuideModel_Factory(lendingGuideModelMembersInjector, repositoryManagerProvider);
  }
}
