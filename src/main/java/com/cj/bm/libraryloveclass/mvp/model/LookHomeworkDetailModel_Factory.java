/*
 * Produces LookHomeworkDetailModel instances: on each get it takes an IRepositoryManager from the
 * provider, builds a new model, runs the members injector over it and returns it. Nothing is
 * cached here, so two get calls give two objects. create just forwards to the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LookHomeworkDetailModel_Factory implements Factory<LookHomeworkDetailModel> {
  private final MembersInjector<LookHomeworkDetailModel> lookHomeworkDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LookHomeworkDetailModel_Factory(
      MembersInjector<LookHomeworkDetailModel> lookHomeworkDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts guard against null dependencies only when the runtime has assertions enabled.
    // Otherwise a null shows up as an exception from get.
    assert lookHomeworkDetailModelMembersInjector != null;
    this.lookHomeworkDetailModelMembersInjector = lookHomeworkDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LookHomeworkDetailModel get() {
    return MembersInjectors.injectMembers(
        lookHomeworkDetailModelMembersInjector,
        new LookHomeworkDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<LookHomeworkDetailModel> create(
      MembersInjector<LookHomeworkDetailModel> lookHomeworkDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LookHomeworkDetailModel_Factory(
        lookHomeworkDetailModelMembersInjector, repositoryManagerProvider);
  }
}
