/*
 * Dagger injector for MyOrderActivity that keeps one presenter Provider. Each injectMembers call
 * checks the target and then passes it, with that provider, to
 * BaseActivity_MembersInjector.injectMPresenter. The static create factory and the constructor
 * build the same object.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.MyOrderPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderActivity_MembersInjector
    implements MembersInjector<MyOrderActivity> {
  private final Provider<MyOrderPresenter> mPresenterProvider;

  public MyOrderActivity_MembersInjector(Provider<MyOrderPresenter> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrderActivity> create(
      Provider<MyOrderPresenter> mPresenterProvider) {
    return new MyOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    // A null target fails here with a clear message before it reaches the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
