/*
 * Dagger member injector for the book detail screen. It stores the presenter provider, and each
 * injectMembers call passes it with the activity to the base activity's injector, which sets the
 * presenter field.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.BookDetailPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a BookDetailActivity through the base activity's injector.
 */
public final class BookDetailActivity_MembersInjector implements MembersInjector<BookDetailActivity> {
  private final Provider<BookDetailPresenter> mPresenterProvider;

  public BookDetailActivity_MembersInjector(Provider<BookDetailPresenter> mPresenterProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BookDetailActivity instance) {
    // A null activity is rejected up front.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<BookDetailActivity> create(
      Provider<BookDetailPresenter> mPresenterProvider) {
    return new BookDetailActivity_MembersInjector(mPresenterProvider);
  }
}
