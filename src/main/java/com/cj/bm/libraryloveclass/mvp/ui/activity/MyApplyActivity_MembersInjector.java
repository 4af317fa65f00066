/*
 * Dagger member injector for the applications screen. It keeps the presenter provider passed in
 * and, on every injectMembers call, passes it with the activity to the base activity's injector.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.MyApplyPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the base activity's injector.
 */
public final class MyApplyActivity_MembersInjector implements MembersInjector<MyApplyActivity> {
  private final Provider<MyApplyPresenter> mPresenterProvider;

  public MyApplyActivity_MembersInjector(Provider<MyApplyPresenter> mPresenterProvider) {
    // This null check runs only when Java assertions are enabled; otherwise a null provider is
    // stored as it is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyApplyActivity> create(
      Provider<MyApplyPresenter> mPresenterProvider) {
    return new MyApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyApplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
