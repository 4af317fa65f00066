/*
 * Dagger injector for CourseDetailActivity: create or the constructor stores the presenter
 * provider, and injectMembers throws NullPointerException for a null activity, then passes the
 * activity and provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.CourseDetailPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the base activity's injector.
 */
public final class CourseDetailActivity_MembersInjector implements MembersInjector<CourseDetailActivity> {
  private final Provider<CourseDetailPresenter> mPresenterProvider;

  public CourseDetailActivity_MembersInjector(Provider<CourseDetailPresenter> mPresenterProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseDetailActivity> create(
      Provider<CourseDetailPresenter> mPresenterProvider) {
    return new CourseDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
