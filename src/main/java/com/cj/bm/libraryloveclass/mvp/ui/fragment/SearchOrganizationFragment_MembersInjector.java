/*
 * Supplies the presenter to a SearchOrganizationFragment. create wraps a Provider of
 * FragmentSearchOrganizationPresenter. injectMembers rejects a null fragment with
 * NullPointerException, then passes the fragment and the provider to
 * RxFragment_MembersInjector.injectMPresenter.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.FragmentSearchOrganizationPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOrganizationFragment_MembersInjector implements MembersInjector<SearchOrganizationFragment> {
  private final Provider<FragmentSearchOrganizationPresenter> mPresenterProvider;

  public SearchOrganizationFragment_MembersInjector(
      Provider<FragmentSearchOrganizationPresenter> mPresenterProvider) {
    // The assert checks the provider only when JVM assertions are enabled; otherwise a null
    // provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchOrganizationFragment> create(
      Provider<FragmentSearchOrganizationPresenter> mPresenterProvider) {
    return new SearchOrganizationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchOrganizationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
