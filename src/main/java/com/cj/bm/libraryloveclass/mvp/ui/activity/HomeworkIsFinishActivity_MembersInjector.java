/*
 * Dagger injector for the finished-homework screen. It keeps the presenter provider given to the
 * constructor or to create, and injectMembers passes the activity and that provider to the base
 * activity injector. A null activity is rejected with a NullPointerException before any injection
 * happens.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.HomeworkIsFinishPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HomeworkIsFinishActivity's presenter through the base activity injector.
 */
public final class HomeworkIsFinishActivity_MembersInjector implements MembersInjector<HomeworkIsFinishActivity> {
  private final Provider<HomeworkIsFinishPresenter> mPresenterProvider;

  public HomeworkIsFinishActivity_MembersInjector(Provider<HomeworkIsFinishPresenter> mPresenterProvider) {
    // A null provider is caught only when assertions are enabled; otherwise it is stored as it is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeworkIsFinishActivity> create(Provider<HomeworkIsFinishPresenter> mPresenterProvider) {
    return new HomeworkIsFinishActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeworkIsFinishActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
