/*
 * Supplies FragmentSearchBookModel instances by building each one from the provided repository
 * manager and then running the members injector on it. The static create method builds the factory
 * from both dependencies.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentSearchBookModel_Factory implements Factory<FragmentSearchBookModel> {
  private final MembersInjector<FragmentSearchBookModel> fragmentSearchBookModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentSearchBookModel_Factory(
      MembersInjector<FragmentSearchBookModel> fragmentSearchBookModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Both checks are plain Java asserts and are skipped unless assertions are enabled at runtime.
    assert fragmentSearchBookModelMembersInjector != null;
    this.fragmentSearchBookModelMembersInjector = fragmentSearchBookModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentSearchBookModel get() {
    // No instance is reused: every get builds a new model and fetches the repository manager from
    // the provider again.
    return MembersInjectors.injectMembers(
        fragmentSearchBookModelMembersInjector, new FragmentSearchBookModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentSearchBookModel> create(
      MembersInjector<FragmentSearchBookModel> fragmentSearchBookModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentSearchBookModel_Factory(fragmentSearchBookModelMembersInjector, repositoryManagerProvider);
  }
}
