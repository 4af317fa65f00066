/*
 * Builds ObligationModel objects for Dagger. Each get() takes an IRepositoryManager from the
 * provider, passes it to the constructor and then runs the members injector over the new object.
 * Nothing is cached here, so every call returns a fresh model.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ObligationModel_Factory implements Factory<ObligationModel> {
  private final MembersInjector<ObligationModel> obligationModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ObligationModel_Factory(
      MembersInjector<ObligationModel> obligationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Java assertions run only when they are enabled, so with them off a null argument is stored
    // and the failure shows up later in get().
    assert obligationModelMembersInjector != null;
    this.obligationModelMembersInjector = obligationModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ObligationModel get() {
    // The constructor runs first and member injection second, so injected fields are filled in
    // only on an object that is already fully constructed.
    return MembersInjectors.injectMembers(
        obligationModelMembersInjector,
        new ObligationModel(repositoryManagerProvider.get()));
  }

  public static Factory<ObligationModel> create(
      MembersInjector<ObligationModel> obligationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ObligationModel_Factory(obligationModelMembersInjector, repositoryManagerProvider);
  }
}
