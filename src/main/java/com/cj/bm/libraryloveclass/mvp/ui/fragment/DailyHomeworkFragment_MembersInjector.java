/*
 * Dagger members injector for the daily-homework fragment. injectMembers rejects a null fragment,
 * then passes it with the presenter provider to the RxFragment injector, which fills mPresenter
 * for the homework list.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.FragmentDailyHomeworkPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter from the provider into DailyHomeworkFragment's mPresenter field.
 */
public final class DailyHomeworkFragment_MembersInjector implements MembersInjector<DailyHomeworkFragment> {
  private final Provider<FragmentDailyHomeworkPresenter> mPresenterProvider;

  public DailyHomeworkFragment_MembersInjector(Provider<FragmentDailyHomeworkPresenter> mPresenterProvider) {
    // This is checked only when assertions are enabled; without them a null provider is stored
    // unchanged.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DailyHomeworkFragment> create(Provider<FragmentDailyHomeworkPresenter> mPresenterProvider) {
    return new DailyHomeworkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DailyHomeworkFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
