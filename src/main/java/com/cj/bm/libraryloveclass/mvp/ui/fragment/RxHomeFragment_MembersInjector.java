/*
 * Dagger fills RxHomeFragment through injectMembers: after a null check, the presenter goes in
 * through the base RxFragment injector and then mActivity is read from its provider.
 * injectMActivity repeats only the last step.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.app.Activity;

import com.cj.bm.libraryloveclass.mvp.presenter.HomePresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the home fragment's mPresenter (through the RxFragment injector) and its own
 * mActivity field.
 */
public final class RxHomeFragment_MembersInjector implements MembersInjector<RxHomeFragment> {
  /**
   * Given as is to RxFragment_MembersInjector.injectMPresenter, never read directly here.
   */
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  public RxHomeFragment_MembersInjector(
      Provider<HomePresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    // Assertions check for null providers only when enabled at run time.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<RxHomeFragment> create(
      Provider<HomePresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    return new RxHomeFragment_MembersInjector(mPresenterProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(RxHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Runs after the presenter is set; get() is called on every injection.
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMActivity(
      RxHomeFragment instance, Provider<Activity> mActivityProvider) {
    // Skips the null check and the presenter; a null instance fails on this write.
    instance.mActivity = mActivityProvider.get();
  }
}
