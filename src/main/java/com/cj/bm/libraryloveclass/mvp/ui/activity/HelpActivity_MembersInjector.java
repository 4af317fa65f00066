/*
 * Dagger members injector for HelpActivity: it holds a Provider of HelpPresenter and, in
 * injectMembers, passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.HelpPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector
    implements MembersInjector<HelpActivity> {
  private final Provider<HelpPresenter> mPresenterProvider;

  public HelpActivity_MembersInjector(Provider<HelpPresenter> mPresenterProvider) {
    // This check is a Java assert, so it runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpActivity> create(
      Provider<HelpPresenter> mPresenterProvider) {
    return new HelpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // A null activity fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
