/*
 * Supplies FragmentSearchOrganizationModel instances. get constructs a model from the provided
 * repository manager and passes it through the members injector before returning it. The static
 * create method wires the injector and the provider into a new factory.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentSearchOrganizationModel_Factory implements Factory<FragmentSearchOrganizationModel> {
  private final MembersInjector<FragmentSearchOrganizationModel>
      fragmentSearchOrganizationModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentSearchOrganizationModel_Factory(
      MembersInjector<FragmentSearchOrganizationModel>
          fragmentSearchOrganizationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These null checks run only with assertions enabled; in a normal run, a null collaborator is
    // stored and causes a failure only when get is called.
    assert fragmentSearchOrganizationModelMembersInjector != null;
    this.fragmentSearchOrganizationModelMembersInjector =
        fragmentSearchOrganizationModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentSearchOrganizationModel get() {
    // The provider is queried on each get, so every model receives whatever repository manager the
    // provider returns at that moment.
    return MembersInjectors.injectMembers(
        fragmentSearchOrganizationModelMembersInjector,
        new FragmentSearchOrganizationModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentSearchOrganizationModel> create(
      MembersInjector<FragmentSearchOrganizationModel>
          fragmentSearchOrganizationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentSearchOrganizationModel_Factory(
        fragmentSearchOrganizationModelMembersInjector, repositoryManagerProvider);
  }
}
