/*
 * Dagger member injector for the homework-detail screen. It holds one presenter provider for its
 * whole lifetime, and each injectMembers call rejects a null activity before delegating to the
 * base activity's injector.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.LookHomeworkDetailPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LookHomeworkDetailActivity's presenter through the base activity injector.
 */
public final class LookHomeworkDetailActivity_MembersInjector implements MembersInjector<LookHomeworkDetailActivity> {
  private final Provider<LookHomeworkDetailPresenter> mPresenterProvider;

  public LookHomeworkDetailActivity_MembersInjector(Provider<LookHomeworkDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LookHomeworkDetailActivity> create(Provider<LookHomeworkDetailPresenter> mPresenterProvider) {
    return new LookHomeworkDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LookHomeworkDetailActivity instance) {
    // A null activity fails here with NullPointerException, before the base injector or the
    // provider is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
