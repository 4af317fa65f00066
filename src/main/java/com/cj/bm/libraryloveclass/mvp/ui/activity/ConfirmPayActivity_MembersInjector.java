/*
 * Dagger members injector for ConfirmPayActivity: it stores a provider of the presenter, and
 * injectMembers rejects a null activity with NullPointerException before handing the activity and
 * provider to BaseActivity_MembersInjector.injectMPresenter, so the presenter is set by the base
 * activity's injection step.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.ConfirmPayPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPayActivity_MembersInjector
    implements MembersInjector<ConfirmPayActivity> {
  private final Provider<ConfirmPayPresenter> mPresenterProvider;

  public ConfirmPayActivity_MembersInjector(Provider<ConfirmPayPresenter> mPresenterProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmPayActivity> create(
      Provider<ConfirmPayPresenter> mPresenterProvider) {
    return new ConfirmPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmPayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
