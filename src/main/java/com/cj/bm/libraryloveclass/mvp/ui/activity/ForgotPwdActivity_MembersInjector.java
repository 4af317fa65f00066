/*
 * Supplies a ForgotPwdActivity with its presenter. create wraps a Provider of ForgotPwdPresenter;
 * injectMembers rejects a null activity and then lets BaseActivity_MembersInjector set mPresenter
 * from that provider.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.ForgotPwdPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPwdActivity_MembersInjector implements MembersInjector<ForgotPwdActivity> {
  private final Provider<ForgotPwdPresenter> mPresenterProvider;

  public ForgotPwdActivity_MembersInjector(Provider<ForgotPwdPresenter> mPresenterProvider) {
    // The non-null rule is checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ForgotPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<ForgotPwdActivity> create(
      Provider<ForgotPwdPresenter> mPresenterProvider) {
    return new ForgotPwdActivity_MembersInjector(mPresenterProvider);
  }
}
