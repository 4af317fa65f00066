/*
 * Dagger factory for FailBorrowModel. Each get() builds a new model from the provided repository
 * manager, runs the members injector over it, and returns it. The static create wraps both
 * dependencies.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FailBorrowModel_Factory implements Factory<FailBorrowModel> {
  private final MembersInjector<FailBorrowModel> failBorrowModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;



  public FailBorrowModel_Factory(
      MembersInjector<FailBorrowModel> failBorrowModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider){
// These null checks run only when assertions are enabled in the JVM, so a null dependency may not
// fail until get() is called.
assert failBorrowModelMembersInjector!=null;
this.failBorrowModelMembersInjector=failBorrowModelMembersInjector;
assert repositoryManagerProvider!=null;
this.repositoryManagerProvider=repositoryManagerProvider;

  }

  @Override
  public FailBorrowModel get() {
    return MembersInjectors.injectMembers(
        failBorrowModelMembersInjector, new FailBorrowModel(repositoryManagerProvider.get()));
  }

  public static Factory<FailBorrowModel> create(
      MembersInjector<FailBorrowModel> failBorrowModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FailBorrowModel_Factory(failBorrowModelMembersInjector, repositoryManagerProvider);
  }
}
