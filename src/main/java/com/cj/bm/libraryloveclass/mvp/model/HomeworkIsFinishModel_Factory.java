/*
 * Dagger factory producing HomeworkIsFinishModel: get() creates the model with a repository
 * manager from the provider, then applies the members injector and returns the result.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeworkIsFinishModel_Factory implements Factory<HomeworkIsFinishModel> {
  private final MembersInjector<HomeworkIsFinishModel> homeworkIsFinishModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeworkIsFinishModel_Factory(
      MembersInjector<HomeworkIsFinishModel> homeworkIsFinishModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These assertions guard against null arguments only when enabled. With them off, nulls are
    // kept and surface in get().
    assert homeworkIsFinishModelMembersInjector != null;
    this.homeworkIsFinishModelMembersInjector = homeworkIsFinishModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeworkIsFinishModel get() {
    // No instance is cached, so two calls return two distinct models.
    return MembersInjectors.injectMembers(
        homeworkIsFinishModelMembersInjector,
        new HomeworkIsFinishModel(repositoryManagerProvider.get()));
  }

  /**
   * Same as invoking the constructor, offered as a static factory method.
   */
  public static Factory<HomeworkIsFinishModel> create(
      MembersInjector<HomeworkIsFinishModel> homeworkIsFinishModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeworkIsFinishModel_Factory(
        homeworkIsFinishModelMembersInjector, repositoryManagerProvider);
  }
}
