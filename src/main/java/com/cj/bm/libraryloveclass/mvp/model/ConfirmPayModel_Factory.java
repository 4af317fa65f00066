/*
 * Dagger factory that creates a ConfirmPayModel on every get(). It obtains the repository manager
 * from the provider, passes it to the constructor, and lets the members injector complete
 * injection on the new object before returning it. create is a static shortcut for the
 * constructor.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmPayModel_Factory implements Factory<ConfirmPayModel> {
  private final MembersInjector<ConfirmPayModel> confirmPayModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConfirmPayModel_Factory(
      MembersInjector<ConfirmPayModel> confirmPayModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts guard against null dependencies only when assertions are turned on at runtime.
    assert confirmPayModelMembersInjector != null;
    this.confirmPayModelMembersInjector = confirmPayModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConfirmPayModel get() {
    return MembersInjectors.injectMembers(
        confirmPayModelMembersInjector, new ConfirmPayModel(repositoryManagerProvider.get()));
  }

  public static Factory<ConfirmPayModel> create(
      MembersInjector<ConfirmPayModel> confirmPayModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConfirmPayModel_Factory(confirmPayModelMembersInjector, repositoryManagerProvider);
  }
}
