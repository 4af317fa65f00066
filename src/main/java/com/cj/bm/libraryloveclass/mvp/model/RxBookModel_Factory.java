/*
 * Builds RxBookModel objects for Dagger. Each get() asks the provider for an IRepositoryManager,
 * passes it to the constructor and then runs the members injector on the new model. A new instance
 * is returned every time.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RxBookModel_Factory implements Factory<RxBookModel> {
  private final MembersInjector<RxBookModel> rxBookModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RxBookModel_Factory(
      MembersInjector<RxBookModel> rxBookModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts guard the arguments only when Java assertions are enabled.
    assert rxBookModelMembersInjector != null;
    this.rxBookModelMembersInjector = rxBookModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RxBookModel get() {
    // Members are injected after construction, onto the same instance that is returned.
    return MembersInjectors.injectMembers(
        rxBookModelMembersInjector, new RxBookModel(repositoryManagerProvider.get()));
  }

  public static Factory<RxBookModel> create(
      MembersInjector<RxBookModel> rxBookModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RxBookModel_Factory(rxBookModelMembersInjector, repositoryManagerProvider);
  }
}
