/*
 * Supplies FragmentMainModel instances by constructing each one with the repository manager from
 * the provider and then applying the members injector. The static create method is the intended
 * way to build the factory.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentMainModel_Factory implements Factory<FragmentMainModel> {
  private final MembersInjector<FragmentMainModel> fragmentMainModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentMainModel_Factory(
      MembersInjector<FragmentMainModel> fragmentMainModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; without them, null
    // collaborators are accepted here.
    assert fragmentMainModelMembersInjector != null;
    this.fragmentMainModelMembersInjector = fragmentMainModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentMainModel get() {
    // A new FragmentMainModel is created on every get, and injectMembers returns that same
    // instance after injecting it.
    return MembersInjectors.injectMembers(
        fragmentMainModelMembersInjector, new FragmentMainModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentMainModel> create(
      MembersInjector<FragmentMainModel> fragmentMainModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentMainModel_Factory(fragmentMainModelMembersInjector, repositoryManagerProvider);
  }
}
