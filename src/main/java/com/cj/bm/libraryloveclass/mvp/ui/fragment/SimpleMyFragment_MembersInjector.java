/*
 * Dagger member injection for SimpleMyFragment: the injector holds a MyPresenter provider, and
 * each injectMembers call passes it to the RxFragment helper, which fills the mPresenter that
 * onResume uses.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.MyPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter from the provider into SimpleMyFragment's mPresenter field.
 */
public final class SimpleMyFragment_MembersInjector implements MembersInjector<SimpleMyFragment> {
  private final Provider<MyPresenter> mPresenterProvider;

  public SimpleMyFragment_MembersInjector(Provider<MyPresenter> mPresenterProvider) {
    // With assertions off a null provider is accepted here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SimpleMyFragment> create(Provider<MyPresenter> mPresenterProvider) {
    return new SimpleMyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SimpleMyFragment instance) {
    // A null fragment throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
