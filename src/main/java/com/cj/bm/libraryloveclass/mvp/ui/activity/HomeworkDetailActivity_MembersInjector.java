/*
 * Injects HomeworkDetailActivity by passing it, with the provider stored at construction, to
 * BaseActivity_MembersInjector.injectMPresenter. The provider is fixed whether the injector comes
 * from the constructor or from create, and every injectMembers call hands on that same provider.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.HomeworkDetailPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets HomeworkDetailActivity's presenter through the base activity injector.
 */
public final class HomeworkDetailActivity_MembersInjector implements MembersInjector<HomeworkDetailActivity> {
  private final Provider<HomeworkDetailPresenter> mPresenterProvider;

  public HomeworkDetailActivity_MembersInjector(Provider<HomeworkDetailPresenter> mPresenterProvider) {
    // Checked with assert, which the JVM skips unless assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<HomeworkDetailActivity> create(Provider<HomeworkDetailPresenter> mPresenterProvider) {
    return new HomeworkDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeworkDetailActivity instance) {
    // A null activity fails here with a clear message instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
