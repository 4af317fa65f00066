/*
 * Supplies DepositRechargeActivity with its presenter for Dagger. The provider given at
 * construction is kept, and each injectMembers call passes the activity and that provider to the
 * base activity injector, so the presenter setup lives in one shared place.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.DepositRechargePresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositRechargeActivity_MembersInjector
    implements MembersInjector<DepositRechargeActivity> {
  private final Provider<DepositRechargePresenter> mPresenterProvider;

  public DepositRechargeActivity_MembersInjector(
      Provider<DepositRechargePresenter> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled, so otherwise the provider is stored
    // without this check.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DepositRechargeActivity> create(
      Provider<DepositRechargePresenter> mPresenterProvider) {
    return new DepositRechargeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DepositRechargeActivity instance) {
    if (instance == null) {
      // A null activity fails fast with this message before the provider is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
