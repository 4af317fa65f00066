/*
 * Supplies a SearchBookFragment with its presenter. injectMembers rejects a null fragment and then
 * hands the provider to the base fragment injector, which sets mPresenter; no other members are
 * injected here.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.FragmentSearchBookPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBookFragment_MembersInjector implements MembersInjector<SearchBookFragment> {
  private final Provider<FragmentSearchBookPresenter> mPresenterProvider;

  public SearchBookFragment_MembersInjector(
      Provider<FragmentSearchBookPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider passes
    // unnoticed until injectMembers uses it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchBookFragment> create(
      Provider<FragmentSearchBookPresenter> mPresenterProvider) {
    return new SearchBookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchBookFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
