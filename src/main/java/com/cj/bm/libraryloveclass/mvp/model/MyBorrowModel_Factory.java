/*
 * Supplies MyBorrowModel instances: get() asks the provider for a repository manager, passes it to
 * the constructor, then lets the members injector set injected fields on that same object and
 * returns it. Nothing is cached here, so two get() calls yield two models.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyBorrowModel_Factory implements Factory<MyBorrowModel> {
  private final MembersInjector<MyBorrowModel> myBorrowModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyBorrowModel_Factory(
      MembersInjector<MyBorrowModel> myBorrowModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Evaluated only when Java assertions are enabled at runtime.
    assert myBorrowModelMembersInjector != null;
    this.myBorrowModelMembersInjector = myBorrowModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyBorrowModel get() {
    // The provider is queried on each call, so the new model uses whatever manager it hands out at
    // that moment.
    return MembersInjectors.injectMembers(
        myBorrowModelMembersInjector, new MyBorrowModel(repositoryManagerProvider.get()));
  }

  public static Factory<MyBorrowModel> create(
      MembersInjector<MyBorrowModel> myBorrowModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyBorrowModel_Factory(myBorrowModelMembersInjector, repositoryManagerProvider);
  }
}
