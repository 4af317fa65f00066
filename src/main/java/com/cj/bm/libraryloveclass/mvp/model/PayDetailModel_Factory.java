/*
 * Creates PayDetailModel objects for Dagger. Each get() pulls an IRepositoryManager from the
 * provider, calls the constructor with it and then hands the object to the members injector before
 * returning it. No instance is kept between calls.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayDetailModel_Factory implements Factory<PayDetailModel> {
  private final MembersInjector<PayDetailModel> payDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PayDetailModel_Factory(
      MembersInjector<PayDetailModel> payDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts run only when assertions are enabled and otherwise let null through.
    assert payDetailModelMembersInjector != null;
    this.payDetailModelMembersInjector = payDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PayDetailModel get() {
    // Member injection runs on the finished instance, after constructor injection.
    return MembersInjectors.injectMembers(
        payDetailModelMembersInjector,
        new PayDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<PayDetailModel> create(
      MembersInjector<PayDetailModel> payDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PayDetailModel_Factory(payDetailModelMembersInjector, repositoryManagerProvider);
  }
}
