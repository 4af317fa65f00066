/*
 * Dagger member injector that holds one presenter provider for its whole life. On each
 * injectMembers call it hands the provider, with the activity, to the shared base injector instead
 * of setting the field itself.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.MyBorrowPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the my-borrowings screen's presenter through the base activity injector.
 */
public final class MyBorrowActivity_MembersInjector implements MembersInjector<MyBorrowActivity> {
  private final Provider<MyBorrowPresenter> mPresenterProvider;

  public MyBorrowActivity_MembersInjector(Provider<MyBorrowPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyBorrowActivity> create(
      Provider<MyBorrowPresenter> mPresenterProvider) {
    return new MyBorrowActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBorrowActivity instance) {
    // A null activity throws NullPointerException here, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
