/*
 * Supplies MyLoanModel for dependency injection. get() builds a new model from the current
 * IRepositoryManager provider value and runs the members injector on it before returning it.
 * create() is the static entry point that wraps both dependencies in a new factory.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyLoanModel_Factory implements Factory<MyLoanModel> {
  private final MembersInjector<MyLoanModel> myLoanModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyLoanModel_Factory(MembersInjector<MyLoanModel> myLoanModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
    // null is stored as is.
    assert myLoanModelMembersInjector != null;
    this.myLoanModelMembersInjector = myLoanModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyLoanModel get() {
    // The provider is queried again on each call, and a fresh model is returned each time.
    return MembersInjectors.injectMembers(
        myLoanModelMembersInjector, new MyLoanModel(repositoryManagerProvider.get()));
  }

  public static Factory<MyLoanModel> create(
      MembersInjector<MyLoanModel> myLoanModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyLoanModel_Factory(myLoanModelMembersInjector, repositoryManagerProvider);
  }
}
