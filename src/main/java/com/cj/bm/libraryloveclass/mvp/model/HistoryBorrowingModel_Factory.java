/*
 * Dagger factory that builds a HistoryBorrowingModel with a repository manager taken from its
 * provider, then applies the members injector to the new instance.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoryBorrowingModel_Factory implements Factory<HistoryBorrowingModel> {
  private final MembersInjector<HistoryBorrowingModel> historyBorrowingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HistoryBorrowingModel_Factory(
      MembersInjector<HistoryBorrowingModel> historyBorrowingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These null checks rely on Java assertions, which are off unless enabled at run time, so they
    // do not stop a null from being stored.
    assert historyBorrowingModelMembersInjector != null;
    this.historyBorrowingModelMembersInjector = historyBorrowingModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HistoryBorrowingModel get() {
    // There is no caching here: every get() constructs a fresh model and pulls a new value from
    // repositoryManagerProvider.
    return MembersInjectors.injectMembers(
        historyBorrowingModelMembersInjector,
        new HistoryBorrowingModel(repositoryManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static Factory<HistoryBorrowingModel> create(
      MembersInjector<HistoryBorrowingModel> historyBorrowingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HistoryBorrowingModel_Factory(
        historyBorrowingModelMembersInjector, repositoryManagerProvider);
  }
}
