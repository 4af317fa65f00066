/*
 * Gives an ObligationFragment its presenter by passing the instance and a presenter Provider to
 * the shared fragment injector.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.ObligationPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObligationFragment_MembersInjector implements MembersInjector<ObligationFragment> {
  private final Provider<ObligationPresenter> mPresenterProvider;

  public ObligationFragment_MembersInjector(Provider<ObligationPresenter> mPresenterProvider) {
    // Stores a null provider without complaint unless JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ObligationFragment> create(
      Provider<ObligationPresenter> mPresenterProvider) {
    return new ObligationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ObligationFragment instance) {
    // A null fragment is refused before anything reaches the shared injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
