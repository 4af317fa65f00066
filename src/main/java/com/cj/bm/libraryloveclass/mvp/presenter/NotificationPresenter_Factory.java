/*
 * Builds NotificationPresenter instances for Dagger. get() takes a model from the provider, passes
 * it to the constructor, runs the members injector over the new presenter and returns it. The
 * static create method is a thin wrapper around the constructor, and every get() call produces a
 * separate presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.NotificationModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final MembersInjector<NotificationPresenter> notificationPresenterMembersInjector;
  private final Provider<NotificationModel> modelProvider;

  public NotificationPresenter_Factory(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector,
      Provider<NotificationModel> modelProvider) {
    // Checked only when the JVM has assertions enabled. Otherwise a null argument is stored and
    // fails later when get() uses it.
    assert notificationPresenterMembersInjector != null;
    this.notificationPresenterMembersInjector = notificationPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public NotificationPresenter get() {
    // The provider is queried on every call, so the model a presenter receives depends on how that
    // provider is bound.
    return MembersInjectors.injectMembers(
        notificationPresenterMembersInjector, new NotificationPresenter(modelProvider.get()));
  }

  public static Factory<NotificationPresenter> create(
      MembersInjector<NotificationPresenter> notificationPresenterMembersInjector,
      Provider<NotificationModel> modelProvider) {
    return new NotificationPresenter_Factory(notificationPresenterMembersInjector, modelProvider);
  }
}
