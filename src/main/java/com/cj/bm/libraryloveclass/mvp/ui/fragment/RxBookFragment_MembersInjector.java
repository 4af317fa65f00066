/*
 * Injects the presenter into RxBookFragment for Dagger: the fragment's mPresenter field is filled
 * through the base RxFragment injector from the one provider held here.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.RxBookPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the fragment's mPresenter from the provider. The assignment itself is done by the
 * RxFragment injector.
 */
public final class RxBookFragment_MembersInjector implements MembersInjector<RxBookFragment> {
  /**
   * Handed unchanged to RxFragment_MembersInjector.injectMPresenter on every injection; this class
   * never reads a presenter from it itself.
   */
  private final Provider<RxBookPresenter> mPresenterProvider;

  public RxBookFragment_MembersInjector(Provider<RxBookPresenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled; without them a null provider is
    // stored unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RxBookFragment> create(
      Provider<RxBookPresenter> mPresenterProvider) {
    return new RxBookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RxBookFragment instance) {
    // A null fragment fails at once with NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
