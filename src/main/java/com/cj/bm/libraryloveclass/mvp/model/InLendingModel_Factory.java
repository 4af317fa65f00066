/*
 * Dagger factory creating InLendingModel instances from a repository manager provider, with
 * members injection applied after construction.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InLendingModel_Factory implements Factory<InLendingModel> {
  private final MembersInjector<InLendingModel> inLendingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public InLendingModel_Factory(
      MembersInjector<InLendingModel> inLendingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts are skipped unless assertions are enabled, so they do not reliably guard
    // against null.
    assert inLendingModelMembersInjector != null;
    this.inLendingModelMembersInjector = inLendingModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public InLendingModel get() {
    // A fresh model is made on every call, and the injector's return value is passed straight
    // back.
    return MembersInjectors.injectMembers(
        inLendingModelMembersInjector, new InLendingModel(repositoryManagerProvider.get()));
  }

  /**
   * Static shortcut to the constructor.
   */
  public static Factory<InLendingModel> create(
      MembersInjector<InLendingModel> inLendingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new InLendingModel_Factory(inLendingModelMembersInjector, repositoryManagerProvider);
  }
}
