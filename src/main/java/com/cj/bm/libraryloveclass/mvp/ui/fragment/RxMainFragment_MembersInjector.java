/*
 * Injects RxMainFragment's presenter. The constructor requires a non-null provider, and create is
 * a static factory for it. injectMembers rejects a null instance and passes the provider to
 * RxFragment_MembersInjector.injectMPresenter, which fills the presenter field the fragment
 * inherits.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.FragmentMainPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RxMainFragment_MembersInjector implements MembersInjector<RxMainFragment> {
  private final Provider<FragmentMainPresenter> mPresenterProvider;

  public RxMainFragment_MembersInjector(Provider<FragmentMainPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RxMainFragment> create(
      Provider<FragmentMainPresenter> mPresenterProvider) {
    return new RxMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RxMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed as a whole, so each injection takes its presenter from the provider.
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
