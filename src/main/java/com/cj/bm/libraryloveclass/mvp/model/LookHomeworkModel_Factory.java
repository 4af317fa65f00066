/*
 * Supplies LookHomeworkModel instances: get draws an IRepositoryManager from the provider,
 * constructs a fresh model, applies the members injector and returns the injected object. Nothing
 * is cached, so every get creates a new model. create is a static wrapper around the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LookHomeworkModel_Factory implements Factory<LookHomeworkModel> {
  private final MembersInjector<LookHomeworkModel> lookHomeworkModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LookHomeworkModel_Factory(
      MembersInjector<LookHomeworkModel> lookHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These null checks are active only with assertions enabled. Without them, a null dependency
    // is caught no earlier than get.
    assert lookHomeworkModelMembersInjector != null;
    this.lookHomeworkModelMembersInjector = lookHomeworkModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LookHomeworkModel get() {
    return MembersInjectors.injectMembers(
        lookHomeworkModelMembersInjector, new LookHomeworkModel(repositoryManagerProvider.get()));
  }

  public static Factory<LookHomeworkModel> create(
      MembersInjector<LookHomeworkModel> lookHomeworkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LookHomeworkModel_Factory(lookHomeworkModelMembersInjector, repositoryManagerProvider);
  }
}
