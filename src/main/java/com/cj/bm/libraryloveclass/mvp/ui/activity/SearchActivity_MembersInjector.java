/*
 * Holds a presenter provider. For each activity passed in, it hands the provider and the activity
 * to BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field. create is a
 * static shortcut for the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.BooksListPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a SearchActivity through the base activity's injector.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<BooksListPresenter> mPresenterProvider;

  public SearchActivity_MembersInjector(Provider<BooksListPresenter> mPresenterProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null activity throws NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  public static MembersInjector<SearchActivity> create(
      Provider<BooksListPresenter> mPresenterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider);
  }
}
