/*
 * Dagger calls injectMembers once per fragment: it rejects null, hands the presenter provider to
 * the base RxFragment injector, then stores the activity from its provider; injectMActivity does
 * only that last step.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.app.Activity;

import com.cj.bm.libraryloveclass.mvp.presenter.DynamicPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets RxDynamicFragment's presenter and its hosting Activity.
 */
public final class RxDynamicFragment_MembersInjector implements MembersInjector<RxDynamicFragment> {
  /**
   * Passed unchanged to RxFragment_MembersInjector.injectMPresenter on every injection.
   */
  private final Provider<DynamicPresenter> mPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  public RxDynamicFragment_MembersInjector(
      Provider<DynamicPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    // The asserts check the providers only when assertions are enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<RxDynamicFragment> create(
      Provider<DynamicPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    return new RxDynamicFragment_MembersInjector(mPresenterProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(RxDynamicFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // get() runs on every injection, so which Activity is stored depends on the provider's own
    // scoping.
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMActivity(
      RxDynamicFragment instance, Provider<Activity> mActivityProvider) {
    // No null check here: a null instance fails with NullPointerException on the field write.
    instance.mActivity = mActivityProvider.get();
  }
}
