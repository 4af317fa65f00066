/*
 * Injects RxBusinessHallFragment's presenter through Dagger: it holds a BusinessHallPresenter
 * provider and, on injectMembers, passes it and the fragment to
 * RxFragment_MembersInjector.injectMPresenter, which sets mPresenter. create wraps the
 * constructor.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.BusinessHallPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxBusinessHallFragment_MembersInjector
    implements MembersInjector<RxBusinessHallFragment> {
  private final Provider<BusinessHallPresenter> mPresenterProvider;

  public RxBusinessHallFragment_MembersInjector(
      Provider<BusinessHallPresenter> mPresenterProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RxBusinessHallFragment> create(
      Provider<BusinessHallPresenter> mPresenterProvider) {
    return new RxBusinessHallFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RxBusinessHallFragment instance) {
    // A null instance is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
