/*
 * Supplies FilterAreaActivity with its presenter for Dagger. create and the constructor keep one
 * presenter provider, and each injectMembers call hands the activity and that provider to the base
 * activity injector, so this class adds only the null check on the instance.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.FilterAreaPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterAreaActivity_MembersInjector
    implements MembersInjector<FilterAreaActivity> {
  private final Provider<FilterAreaPresenter> mPresenterProvider;

  public FilterAreaActivity_MembersInjector(
      Provider<FilterAreaPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilterAreaActivity> create(
      Provider<FilterAreaPresenter> mPresenterProvider) {
    return new FilterAreaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FilterAreaActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
