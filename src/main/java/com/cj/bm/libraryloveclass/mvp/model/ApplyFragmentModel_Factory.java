/*
 * Factory that builds ApplyFragmentModel from a provided repository manager. Each get() call
 * constructs a new instance, then runs the members injector on it, so field injection always
 * follows the constructor. create() is a static alias for the constructor and adds no checks of
 * its own.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplyFragmentModel_Factory implements Factory<ApplyFragmentModel> {
  private final MembersInjector<ApplyFragmentModel> applyFragmentModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ApplyFragmentModel_Factory(
      MembersInjector<ApplyFragmentModel> applyFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The null checks are assert statements and are skipped unless assertions are enabled at run
    // time.
    assert applyFragmentModelMembersInjector != null;
    this.applyFragmentModelMembersInjector = applyFragmentModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ApplyFragmentModel get() {
    // The provider is read on every call, so each model receives whatever manager the provider
    // returns at that moment.
    return MembersInjectors.injectMembers(
        applyFragmentModelMembersInjector, new ApplyFragmentModel(repositoryManagerProvider.get()));
  }

  public static Factory<ApplyFragmentModel> create(
      MembersInjector<ApplyFragmentModel> applyFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ApplyFragmentModel_Factory(applyFragmentModelMembersInjector, repositoryManagerProvider);
  }
}
