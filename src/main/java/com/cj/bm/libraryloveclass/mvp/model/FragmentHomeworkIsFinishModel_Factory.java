/*
 * Supplies FragmentHomeworkIsFinishModel instances on request. get builds a new model from the
 * repository manager that the provider returns, then runs the members injector on it before
 * returning it. The static create method wires both collaborators into a new factory.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentHomeworkIsFinishModel_Factory implements Factory<FragmentHomeworkIsFinishModel> {
  private final MembersInjector<FragmentHomeworkIsFinishModel>
      fragmentHomeworkIsFinishModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FragmentHomeworkIsFinishModel_Factory(
      MembersInjector<FragmentHomeworkIsFinishModel> fragmentHomeworkIsFinishModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The null checks are Java asserts, so they run only when assertions are enabled; otherwise a
    // null argument is stored silently and fails later, inside get.
    assert fragmentHomeworkIsFinishModelMembersInjector != null;
    this.fragmentHomeworkIsFinishModelMembersInjector =
        fragmentHomeworkIsFinishModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FragmentHomeworkIsFinishModel get() {
    // Each call constructs a fresh model, since this factory caches nothing; the provider is asked
    // for a repository manager every time.
    return MembersInjectors.injectMembers(
        fragmentHomeworkIsFinishModelMembersInjector,
        new FragmentHomeworkIsFinishModel(repositoryManagerProvider.get()));
  }

  public static Factory<FragmentHomeworkIsFinishModel> create(
      MembersInjector<FragmentHomeworkIsFinishModel> fragmentHomeworkIsFinishModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FragmentHomeworkIsFinishModel_Factory(
        fragmentHomeworkIsFinishModelMembersInjector, repositoryManagerProvider);
  }
}
