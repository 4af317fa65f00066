/*
 * Injects the presenter into each BooksListActivity passed in, handing the provider given at
 * construction to the base activity's injection.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.BooksListPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a BooksListActivity through the base activity's injector.
 */
public final class BooksListActivity_MembersInjector implements MembersInjector<BooksListActivity> {
  private final Provider<BooksListPresenter> mPresenterProvider;

  public BooksListActivity_MembersInjector(Provider<BooksListPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BooksListActivity instance) {
    // Rejects a null activity before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  /**
   * Factory with the same effect as the constructor.
   */
  public static MembersInjector<BooksListActivity> create(
      Provider<BooksListPresenter> mPresenterProvider) {
    return new BooksListActivity_MembersInjector(mPresenterProvider);
  }
}
