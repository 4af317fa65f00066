/*
 * Dagger member injection for WeeklyHomeworkFragment: the injector keeps a
 * FragmentDailyHomeworkPresenter provider and, on each injectMembers call, passes it to the
 * RxFragment helper that fills mPresenter, which onRefresh then uses with the weekly work type.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.FragmentDailyHomeworkPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter from the provider into WeeklyHomeworkFragment's mPresenter field.
 */
public final class WeeklyHomeworkFragment_MembersInjector implements MembersInjector<WeeklyHomeworkFragment> {
  private final Provider<FragmentDailyHomeworkPresenter> mPresenterProvider;

  public WeeklyHomeworkFragment_MembersInjector(Provider<FragmentDailyHomeworkPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WeeklyHomeworkFragment> create(Provider<FragmentDailyHomeworkPresenter> mPresenterProvider) {
    return new WeeklyHomeworkFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WeeklyHomeworkFragment instance) {
    // A null fragment is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
