/*
 * Builds FragmentClassTestModel objects for injection. Each time get() runs, it asks the provider
 * for a repository manager, constructs a new model with it, and runs the members injector before
 * returning that same instance, so every call yields a separate model.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentClassTestModel_Factory implements Factory<FragmentClassTestModel> {
  private final MembersInjector<FragmentClassTestModel> fragmentClassTestModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Both fields are final and set once here. The asserts guard against null only when assertions
   * are enabled; otherwise a null provider fails later, when get() calls it.
   */
  public FragmentClassTestModel_Factory(
      MembersInjector<FragmentClassTestModel> fragmentClassTestModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    assert fragmentClassTestModelMembersInjector != null;
    this.fragmentClassTestModelMembersInjector = fragmentClassTestModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentClassTestModel get() {
    return MembersInjectors.injectMembers(
        fragmentClassTestModelMembersInjector,
        new FragmentClassTestModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentClassTestModel> create(
      MembersInjector<FragmentClassTestModel> fragmentClassTestModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentClassTestModel_Factory(
        fragmentClassTestModelMembersInjector, repositoryManagerProvider);
  }
}
