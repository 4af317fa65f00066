/*
 * Gives a NotificationFragment its presenter by passing the instance and a presenter Provider to
 * the shared fragment injector.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.NotificationPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationPresenter> mPresenterProvider;

  public NotificationFragment_MembersInjector(Provider<NotificationPresenter> mPresenterProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is stored
    // without any error.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationPresenter> mPresenterProvider) {
    return new NotificationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // A null target is rejected here, before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
