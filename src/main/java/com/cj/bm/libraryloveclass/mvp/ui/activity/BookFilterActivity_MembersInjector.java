/*
 * Injects the presenter into each BookFilterActivity passed in, handing the provider given at
 * construction to the base activity's injection.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.BookFilterPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a BookFilterActivity through the base activity's injector.
 */
public final class BookFilterActivity_MembersInjector implements MembersInjector<BookFilterActivity> {
  private final Provider<BookFilterPresenter> mPresenterProvider;

  public BookFilterActivity_MembersInjector(Provider<BookFilterPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BookFilterActivity instance) {
    // Rejects a null activity before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  /**
   * Factory with the same effect as the constructor.
   */
  public static MembersInjector<BookFilterActivity> create(
      Provider<BookFilterPresenter> mPresenterProvider) {
    return new BookFilterActivity_MembersInjector(mPresenterProvider);
  }
}
