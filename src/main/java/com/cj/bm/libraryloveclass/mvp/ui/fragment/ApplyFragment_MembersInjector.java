/*
 * Fills the presenter field of an ApplyFragment from a Provider, handing the field write to the
 * base fragment's injector. create is a static factory that gives the same result as the
 * constructor.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.ApplyFragmentPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyFragment_MembersInjector implements MembersInjector<ApplyFragment> {
  private final Provider<ApplyFragmentPresenter> mPresenterProvider;

  public ApplyFragment_MembersInjector(Provider<ApplyFragmentPresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled, so a null provider may otherwise pass.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyFragment> create(
      Provider<ApplyFragmentPresenter> mPresenterProvider) {
    return new ApplyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyFragment instance) {
    // A null target is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
