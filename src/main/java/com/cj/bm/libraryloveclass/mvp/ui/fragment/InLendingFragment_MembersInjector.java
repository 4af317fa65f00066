/*
 * Fills the borrowing tab's injected fields from two providers. The constructor or create keeps
 * the providers, and each injectMembers call draws a presenter and an Activity and stores them on
 * the given fragment.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.app.Activity;

import com.cj.bm.libraryloveclass.mvp.presenter.InLendingPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the borrowing-now tab's presenter (through the RxFragment injector) and its own mActivity field.
 */
public final class InLendingFragment_MembersInjector implements MembersInjector<InLendingFragment> {
  private final Provider<InLendingPresenter> mPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  public InLendingFragment_MembersInjector(
      Provider<InLendingPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is kept
    // and fails at its first get.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<InLendingFragment> create(
      Provider<InLendingPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    return new InLendingFragment_MembersInjector(mPresenterProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(InLendingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes in first, through the RxFragment helper; the Activity is requested from
    // its provider on each call.
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Sets only mActivity and leaves the presenter as it is.
   */
  public static void injectMActivity(
      InLendingFragment instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
