/*
 * Stores a SearchCityPresenter provider. For each activity it gets, it passes both to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field. create only wraps
 * the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.SearchCityPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the presenter, through the base activity's injector.
 */
public final class SearchCityActivity_MembersInjector implements MembersInjector<SearchCityActivity> {
  private final Provider<SearchCityPresenter> mPresenterProvider;

  public SearchCityActivity_MembersInjector(Provider<SearchCityPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchCityActivity> create(
      Provider<SearchCityPresenter> mPresenterProvider) {
    return new SearchCityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchCityActivity instance) {
    // A null activity throws NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
