/*
 * Supplies HelpModel instances by constructing each one with the provider's repository manager and
 * then injecting its members. The static create method builds the factory.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HelpModel_Factory implements Factory<HelpModel> {
  private final MembersInjector<HelpModel> helpModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HelpModel_Factory(
      MembersInjector<HelpModel> helpModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The asserts guard against null only when assertions are enabled.
    assert helpModelMembersInjector != null;
    this.helpModelMembersInjector = helpModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HelpModel get() {
    // Every call returns a newly built, injected HelpModel.
    return MembersInjectors.injectMembers(
        helpModelMembersInjector, new HelpModel(repositoryManagerProvider.get()));
  }

  public static Factory<HelpModel> create(
      MembersInjector<HelpModel> helpModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HelpModel_Factory(helpModelMembersInjector, repositoryManagerProvider);
  }
}
