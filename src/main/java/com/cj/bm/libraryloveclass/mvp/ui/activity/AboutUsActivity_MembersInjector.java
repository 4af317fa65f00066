/*
 * Injects AboutUsActivity's members with Dagger: it holds a presenter provider, and injectMembers
 * hands both the activity and that provider to BaseActivity_MembersInjector, which sets the
 * presenter field.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.AboutUsPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AboutUsActivity's presenter through the base activity injector.
 */
public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<AboutUsPresenter> mPresenterProvider;

  public AboutUsActivity_MembersInjector(Provider<AboutUsPresenter> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled, so a null provider is otherwise
    // accepted here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutUsActivity> create(Provider<AboutUsPresenter> mPresenterProvider) {
    return new AboutUsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // A null activity is rejected up front with a message that names the cause, before the base
    // injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
