/*
 * Dagger factory that supplies HomeworkDetailModel instances, constructing each from the
 * repository manager provider and then running the members injector.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeworkDetailModel_Factory implements Factory<HomeworkDetailModel> {
  private final MembersInjector<HomeworkDetailModel> homeworkDetailModelMembersInjector;

  /**
   * Queried on every get(), not once at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeworkDetailModel_Factory(
      MembersInjector<HomeworkDetailModel> homeworkDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The null checks are asserts, active only when assertions are enabled at run time.
    assert homeworkDetailModelMembersInjector != null;
    this.homeworkDetailModelMembersInjector = homeworkDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeworkDetailModel get() {
    // Builds a new instance per call, drawing the repository manager from its provider each time.
    return MembersInjectors.injectMembers(
        homeworkDetailModelMembersInjector,
        new HomeworkDetailModel(repositoryManagerProvider.get()));
  }

  /**
   * Convenience wrapper around the constructor, taking the same two arguments.
   */
  public static Factory<HomeworkDetailModel> create(
      MembersInjector<HomeworkDetailModel> homeworkDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeworkDetailModel_Factory(
        homeworkDetailModelMembersInjector, repositoryManagerProvider);
  }
}
