/*
 * Supplies FilterActivity with its presenter for Dagger: the stored provider and each activity
 * passed to injectMembers go to the base activity injector, which performs the presenter step
 * declared by the base class.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.FilterPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<FilterPresenter> mPresenterProvider;

  public FilterActivity_MembersInjector(Provider<FilterPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilterActivity> create(
      Provider<FilterPresenter> mPresenterProvider) {
    return new FilterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    // A null activity fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
