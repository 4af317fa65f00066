/*
 * Dagger injector for PaymentRecordActivity built around one presenter Provider. Every
 * injectMembers call rejects a null activity, then passes the activity and provider to
 * BaseActivity_MembersInjector.injectMPresenter. create only wraps the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.PaymentRecordPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentRecordActivity_MembersInjector
    implements MembersInjector<PaymentRecordActivity> {
  private final Provider<PaymentRecordPresenter> mPresenterProvider;

  public PaymentRecordActivity_MembersInjector(Provider<PaymentRecordPresenter> mPresenterProvider) {
    // Enforced only when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentRecordActivity> create(
      Provider<PaymentRecordPresenter> mPresenterProvider) {
    return new PaymentRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentRecordActivity instance) {
    // The null target is caught here with an explicit message instead of failing deeper in the
    // base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
