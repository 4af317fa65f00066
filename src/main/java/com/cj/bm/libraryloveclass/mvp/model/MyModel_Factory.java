/*
 * Supplies MyModel for dependency injection. get() constructs a new MyModel from the
 * IRepositoryManager provider and passes it through the members injector before returning it. The
 * static create() wraps both dependencies in a new factory.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyModel_Factory implements Factory<MyModel> {
  private final MembersInjector<MyModel> myModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyModel_Factory(MembersInjector<MyModel> myModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Enforced only when assertions are enabled at run time; otherwise null is kept.
    assert myModelMembersInjector != null;
    this.myModelMembersInjector = myModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyModel get() {
    // Each call builds a new model and asks the provider again.
    return MembersInjectors.injectMembers(
        myModelMembersInjector, new MyModel(repositoryManagerProvider.get()));
  }

  public static Factory<MyModel> create(
      MembersInjector<MyModel> myModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyModel_Factory(myModelMembersInjector, repositoryManagerProvider);
  }
}
