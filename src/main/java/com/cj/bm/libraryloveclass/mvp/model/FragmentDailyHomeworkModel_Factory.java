/*
 * Produces FragmentDailyHomeworkModel instances for dependency injection. Construction and
 * injection happen in get(). A new model is built from the provider's current repository manager,
 * the members injector fills its injected members, and that same instance is returned, so no model
 * is shared between calls. The constructor keeps both dependencies in final fields, and its
 * asserts check for null only when assertions are enabled.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentDailyHomeworkModel_Factory implements Factory<FragmentDailyHomeworkModel> {
  private final MembersInjector<FragmentDailyHomeworkModel>
      fragmentDailyHomeworkModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentDailyHomeworkModel_Factory(
      MembersInjector<FragmentDailyHomeworkModel> fragmentDailyHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    assert fragmentDailyHomeworkModelMembersInjector != null;
    this.fragmentDailyHomeworkModelMembersInjector = fragmentDailyHomeworkModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentDailyHomeworkModel get() {
    return MembersInjectors.injectMembers(
        fragmentDailyHomeworkModelMembersInjector,
        new FragmentDailyHomeworkModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator used in place of the constructor; it adds no checks of its own.
   */
  public static Factory<FragmentDailyHomeworkModel> create(
      MembersInjector<FragmentDailyHomeworkModel> fragmentDailyHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentDailyHomeworkModel_Factory(
        fragmentDailyHomeworkModelMembersInjector, repositoryManagerProvider);
  }
}
