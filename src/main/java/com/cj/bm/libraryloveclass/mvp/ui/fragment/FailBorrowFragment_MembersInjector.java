/*
 * Dagger members injector for the failed-borrowings tab. injectMembers sets the presenter through
 * the RxFragment injector and then sets the fragment's own mActivity from the activity provider.
 * The static injectMActivity sets only mActivity.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.app.Activity;

import com.cj.bm.libraryloveclass.mvp.presenter.FailBorrowPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the failed-borrowings tab's presenter (through the RxFragment injector) and its own mActivity field.
 */
public final class FailBorrowFragment_MembersInjector implements MembersInjector<FailBorrowFragment> {
  private final Provider<FailBorrowPresenter> mPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  public FailBorrowFragment_MembersInjector(
      Provider<FailBorrowPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    // Both asserts run only with assertions enabled; otherwise null providers are stored
    // unchanged.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<FailBorrowFragment> create(
      Provider<FailBorrowPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    return new FailBorrowFragment_MembersInjector(mPresenterProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(FailBorrowFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Each injection calls get again, so the activity is whatever the provider returns at
    // injection time.
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMActivity(
      FailBorrowFragment instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
