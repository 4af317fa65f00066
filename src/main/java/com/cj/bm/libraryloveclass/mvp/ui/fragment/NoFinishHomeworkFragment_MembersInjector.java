/*
 * Injects NoFinishHomeworkFragment's presenter. The provider is kept at construction, and each
 * injectMembers call passes it to the RxFragment helper, which sets mPresenter.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.FragmentDailyHomeworkPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter from the provider into NoFinishHomeworkFragment's mPresenter field.
 */
public final class NoFinishHomeworkFragment_MembersInjector implements MembersInjector<NoFinishHomeworkFragment> {
  private final Provider<FragmentDailyHomeworkPresenter> mPresenterProvider;

  public NoFinishHomeworkFragment_MembersInjector(Provider<FragmentDailyHomeworkPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoFinishHomeworkFragment> create(Provider<FragmentDailyHomeworkPresenter> mPresenterProvider) {
    return new NoFinishHomeworkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoFinishHomeworkFragment instance) {
    // A null fragment throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
