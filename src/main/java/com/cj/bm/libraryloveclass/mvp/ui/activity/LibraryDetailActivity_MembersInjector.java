/*
 * Dagger injector for the library detail screen. It keeps the presenter provider passed to the
 * constructor or to create, and injectMembers hands the activity and that provider to the base
 * activity injector. A null activity is rejected with a NullPointerException first.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.LibraryDetailPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a LibraryDetailActivity through the base activity's injector.
 */
public final class LibraryDetailActivity_MembersInjector implements MembersInjector<LibraryDetailActivity> {
  private final Provider<LibraryDetailPresenter> mPresenterProvider;

  public LibraryDetailActivity_MembersInjector(Provider<LibraryDetailPresenter> mPresenterProvider) {
    // A null provider is caught only when assertions are enabled; otherwise it is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LibraryDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<LibraryDetailActivity> create(
      Provider<LibraryDetailPresenter> mPresenterProvider) {
    return new LibraryDetailActivity_MembersInjector(mPresenterProvider);
  }
}
