/*
 * Injects RxBorrowBookFragment's presenter through Dagger: it holds a FragmentBorrowBookPresenter
 * provider and, on injectMembers, passes it and the fragment to
 * RxFragment_MembersInjector.injectMPresenter, which sets mPresenter. create is the factory entry
 * point and wraps the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.FragmentBorrowBookPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxBorrowBookFragment_MembersInjector implements MembersInjector<RxBorrowBookFragment> {
  private final Provider<FragmentBorrowBookPresenter> mPresenterProvider;

  public RxBorrowBookFragment_MembersInjector(
      Provider<FragmentBorrowBookPresenter> mPresenterProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RxBorrowBookFragment> create(
      Provider<FragmentBorrowBookPresenter> mPresenterProvider) {
    return new RxBorrowBookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RxBorrowBookFragment instance) {
    // A null instance is rejected before the presenter is requested from the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
