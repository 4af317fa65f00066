/*
 * Provides FragmentBorrowBookModel instances to the dependency graph. Each get() call constructs a
 * new model with the repository manager taken from the provider at that moment, then applies the
 * members injector and returns the same object. The constructor stores both dependencies after
 * assert checks, which reject nulls only when the JVM runs with assertions enabled.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentBorrowBookModel_Factory implements Factory<FragmentBorrowBookModel> {
  private final MembersInjector<FragmentBorrowBookModel> fragmentBorrowBookModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentBorrowBookModel_Factory(
      MembersInjector<FragmentBorrowBookModel> fragmentBorrowBookModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    assert fragmentBorrowBookModelMembersInjector != null;
    this.fragmentBorrowBookModelMembersInjector = fragmentBorrowBookModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentBorrowBookModel get() {
    return MembersInjectors.injectMembers(
        fragmentBorrowBookModelMembersInjector,
        new FragmentBorrowBookModel(repositoryManagerProvider.get()));
  }

  /**
   * Convenience factory method that does the same as calling the constructor directly.
   */
  public static Factory<FragmentBorrowBookModel> create(
      MembersInjector<FragmentBorrowBookModel> fragmentBorrowBookModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentBorrowBookModel_Factory(
        fragmentBorrowBookModelMembersInjector, repositoryManagerProvider);
  }
}
