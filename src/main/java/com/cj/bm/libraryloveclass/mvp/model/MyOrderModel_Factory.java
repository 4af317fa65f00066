/*
 * Supplies MyOrderModel for dependency injection. get() creates a new model with the value from
 * the IRepositoryManager provider, then applies the members injector to it before returning it.
 * create() is the static way to build this factory from both dependencies.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyOrderModel_Factory implements Factory<MyOrderModel> {
  private final MembersInjector<MyOrderModel> myOrderModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyOrderModel_Factory(MembersInjector<MyOrderModel> myOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The null checks run only when assertions are enabled; otherwise a null is stored as is.
    assert myOrderModelMembersInjector != null;
    this.myOrderModelMembersInjector = myOrderModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyOrderModel get() {
    // A fresh model is built on every call, with the provider queried each time.
    return MembersInjectors.injectMembers(
        myOrderModelMembersInjector, new MyOrderModel(repositoryManagerProvider.get()));
  }

  public static Factory<MyOrderModel> create(
      MembersInjector<MyOrderModel> myOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyOrderModel_Factory(myOrderModelMembersInjector, repositoryManagerProvider);
  }
}
