/*
 * Supplies NotificationModel for dependency injection. get() creates a new model from the
 * IRepositoryManager provider and passes it through the members injector before returning it.
 * create() is the static entry point that builds this factory from both dependencies.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationModel_Factory implements Factory<NotificationModel> {
  private final MembersInjector<NotificationModel> notificationModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NotificationModel_Factory(
      MembersInjector<NotificationModel> notificationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled; otherwise a
    // null is stored.
    assert notificationModelMembersInjector != null;
    this.notificationModelMembersInjector = notificationModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public NotificationModel get() {
    // The provider is asked again on each call, and a new model is returned every time.
    return MembersInjectors.injectMembers(
        notificationModelMembersInjector, new NotificationModel(repositoryManagerProvider.get()));
  }

  public static Factory<NotificationModel> create(
      MembersInjector<NotificationModel> notificationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NotificationModel_Factory(notificationModelMembersInjector, repositoryManagerProvider);
  }
}
