/*
 * Dagger members injector for OrderFragment: it keeps the OrderFragmentPresenter provider from
 * construction and hands it, with each fragment, to RxFragment_MembersInjector.injectMPresenter.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.OrderFragmentPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector
    implements MembersInjector<OrderFragment> {
  private final Provider<OrderFragmentPresenter> mPresenterProvider;

  public OrderFragment_MembersInjector(
      Provider<OrderFragmentPresenter> mPresenterProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider is stored unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderFragment> create(
      Provider<OrderFragmentPresenter> mPresenterProvider) {
    return new OrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderFragment instance) {
    // A null fragment fails here, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
