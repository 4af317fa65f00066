/*
 * Dagger member injection for RxLibrary2Fragment: one injector holds a LibraryPresenter provider
 * and, on each injectMembers call, hands it on so the given fragment ends up with its presenter.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.LibraryPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the fragment's mPresenter from the provider. The assignment itself is done by the
 * RxFragment injector.
 */
public final class RxLibrary2Fragment_MembersInjector implements MembersInjector<RxLibrary2Fragment> {
  private final Provider<LibraryPresenter> mPresenterProvider;

  public RxLibrary2Fragment_MembersInjector(Provider<LibraryPresenter> mPresenterProvider) {
    // The assert only runs with Java assertions enabled, so a null provider is not caught here
    // otherwise.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RxLibrary2Fragment> create(
      Provider<LibraryPresenter> mPresenterProvider) {
    return new RxLibrary2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RxLibrary2Fragment instance) {
    // A null fragment is refused up front with a NullPointerException naming the cause, before the
    // provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
