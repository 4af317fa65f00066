/*
 * Builds BusinessHallModel instances for Dagger. Each get() takes a value from the
 * repository-manager provider, passes it to the BusinessHallModel constructor, then runs the
 * members injector on the new object before returning it. The static create() wraps both inputs in
 * a new factory, and that factory's provider is asked again on every get().
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for BusinessHallModel.
 */
public final class BusinessHallModel_Factory implements Factory<BusinessHallModel> {
  private final MembersInjector<BusinessHallModel> businessHallModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BusinessHallModel_Factory(
      MembersInjector<BusinessHallModel> businessHallModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Without that, a null argument is
    // stored as is and the first get() throws instead.
    assert businessHallModelMembersInjector != null;
    this.businessHallModelMembersInjector = businessHallModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BusinessHallModel get() {
    return MembersInjectors.injectMembers(
        businessHallModelMembersInjector, new BusinessHallModel(repositoryManagerProvider.get()));
  }

  public static Factory<BusinessHallModel> create(
      MembersInjector<BusinessHallModel> businessHallModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BusinessHallModel_Factory(businessHallModelMembersInjector, repositoryManagerProvider);
  }
}
