/*
 * Dagger injector that keeps one PayDetailPresenter Provider for its whole life. Each
 * injectMembers call rejects a null activity and otherwise passes the activity and that provider
 * to BaseActivity_MembersInjector.injectMPresenter. The create factory just wraps the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.PayDetailPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets the payment detail screen's presenter through the base activity injector.
 */
public final class PayDetailActivity_MembersInjector implements MembersInjector<PayDetailActivity> {
  private final Provider<PayDetailPresenter> mPresenterProvider;

  public PayDetailActivity_MembersInjector(Provider<PayDetailPresenter> mPresenterProvider) {
    // This check is enforced only when the JVM runs with assertions on.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayDetailActivity> create(
      Provider<PayDetailPresenter> mPresenterProvider) {
    return new PayDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayDetailActivity instance) {
    // A null target stops here with a NullPointerException, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
