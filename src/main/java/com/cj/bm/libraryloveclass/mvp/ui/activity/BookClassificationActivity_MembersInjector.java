/*
 * Dagger member injector for BookClassificationActivity. It keeps the presenter provider passed
 * in, and each injectMembers call passes it with the activity to the base activity's injector,
 * which sets the presenter field.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.BookClassificationPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a BookClassificationActivity through the base activity's injector.
 */
public final class BookClassificationActivity_MembersInjector implements MembersInjector<BookClassificationActivity> {
  private final Provider<BookClassificationPresenter> mPresenterProvider;

  public BookClassificationActivity_MembersInjector(Provider<BookClassificationPresenter> mPresenterProvider) {
    // This runs only with assertions enabled, so a null provider is normally accepted here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BookClassificationActivity instance) {
    // A null activity fails at once, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<BookClassificationActivity> create(
      Provider<BookClassificationPresenter> mPresenterProvider) {
    return new BookClassificationActivity_MembersInjector(mPresenterProvider);
  }
}
