/*
 * Hands MyInfoActivity's presenter provider to the base activity's injector. The provider is
 * stored once at construction and passed on unchanged at every injection, so the presenter is
 * whatever that provider returns. The constructor's assert runs only when Java assertions are
 * enabled, while injectMembers always checks the activity for null before delegating.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.MyInfoPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MyInfoActivity's presenter through the base activity injector.
 */
public final class MyInfoActivity_MembersInjector implements MembersInjector<MyInfoActivity> {
  private final Provider<MyInfoPresenter> mPresenterProvider;

  public MyInfoActivity_MembersInjector(Provider<MyInfoPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyInfoActivity> create(Provider<MyInfoPresenter> mPresenterProvider) {
    return new MyInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
