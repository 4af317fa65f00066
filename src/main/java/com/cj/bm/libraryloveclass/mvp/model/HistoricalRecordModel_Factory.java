/*
 * Dagger factory that creates a HistoricalRecordModel from the repository manager provider, then
 * runs the members injector on it before returning it.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoricalRecordModel_Factory implements Factory<HistoricalRecordModel> {
  private final MembersInjector<HistoricalRecordModel> historicalRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HistoricalRecordModel_Factory(
      MembersInjector<HistoricalRecordModel> historicalRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts only fire when the JVM runs with assertions enabled. Otherwise a null argument
    // is stored and fails later in get().
    assert historicalRecordModelMembersInjector != null;
    this.historicalRecordModelMembersInjector = historicalRecordModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HistoricalRecordModel get() {
    // Each call builds a new model, taking a fresh value from the provider.
    return MembersInjectors.injectMembers(
        historicalRecordModelMembersInjector,
        new HistoricalRecordModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor.
   */
  public static Factory<HistoricalRecordModel> create(
      MembersInjector<HistoricalRecordModel> historicalRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HistoricalRecordModel_Factory(
        historicalRecordModelMembersInjector, repositoryManagerProvider);
  }
}
