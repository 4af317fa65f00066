/*
 * Dagger members injector for the history tab. injectMembers sets the presenter through the
 * RxFragment injector and then assigns mActivity from the activity provider. injectMActivity does
 * only the second step for a given fragment.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.app.Activity;

import com.cj.bm.libraryloveclass.mvp.presenter.HistoryBorrowingPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the history tab's presenter (through the RxFragment injector) and its own mActivity field.
 */
public final class HistoryBorrowingFragment_MembersInjector implements MembersInjector<HistoryBorrowingFragment> {
  private final Provider<HistoryBorrowingPresenter> mPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  public HistoryBorrowingFragment_MembersInjector(
      Provider<HistoryBorrowingPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    // These asserts check nothing when assertions are off, so null providers would be stored as
    // given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<HistoryBorrowingFragment> create(
      Provider<HistoryBorrowingPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    return new HistoryBorrowingFragment_MembersInjector(mPresenterProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(HistoryBorrowingFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMActivity(
      HistoryBorrowingFragment instance, Provider<Activity> mActivityProvider) {
    // Calls get on every use, so the fragment receives whatever activity the provider supplies at
    // that moment.
    instance.mActivity = mActivityProvider.get();
  }
}
