/*
 * Dagger injector for the homework tab screen. It keeps the presenter provider given to the
 * constructor or to create, and injectMembers passes the activity and that provider to the base
 * activity injector. A null activity is refused with a NullPointerException first.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.LookHomeworkPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LookHomeworkActivity's presenter through the base activity injector.
 */
public final class LookHomeworkActivity_MembersInjector implements MembersInjector<LookHomeworkActivity> {
  private final Provider<LookHomeworkPresenter> mPresenterProvider;

  public LookHomeworkActivity_MembersInjector(Provider<LookHomeworkPresenter> mPresenterProvider) {
    // Null is caught here only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LookHomeworkActivity> create(Provider<LookHomeworkPresenter> mPresenterProvider) {
    return new LookHomeworkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LookHomeworkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
