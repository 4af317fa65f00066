/*
 * Gives MyLoanActivity its presenter by passing the stored provider, not a presenter instance, to
 * the base activity's injector on each injectMembers call. The constructor's assert checks the
 * provider only when Java assertions are enabled. A null activity, by contrast, always throws
 * NullPointerException before delegation.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.MyLoanPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the borrow screen's presenter through the base activity injector.
 */
public final class MyLoanActivity_MembersInjector implements MembersInjector<MyLoanActivity> {
  private final Provider<MyLoanPresenter> mPresenterProvider;

  public MyLoanActivity_MembersInjector(Provider<MyLoanPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyLoanActivity> create(
      Provider<MyLoanPresenter> mPresenterProvider) {
    return new MyLoanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyLoanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
