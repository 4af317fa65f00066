/*
 * Dagger member injector for ChooseClassFragment. It holds two providers, and on injectMembers it
 * fills the presenter through the base fragment's injector, then the mActivity field. Every call
 * draws values from the providers again, so whether the same instances come back depends on how
 * they are scoped.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.app.Activity;

import com.cj.bm.libraryloveclass.mvp.presenter.ChooseClassPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ChooseClassFragment's presenter and its hosting Activity.
 */
public final class ChooseClassFragment_MembersInjector implements MembersInjector<ChooseClassFragment> {
  private final Provider<ChooseClassPresenter> mPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  public ChooseClassFragment_MembersInjector(
      Provider<ChooseClassPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // fails at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<ChooseClassFragment> create(
      Provider<ChooseClassPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    return new ChooseClassFragment_MembersInjector(mPresenterProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(ChooseClassFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Sets only mActivity and does not touch the presenter. Unlike injectMembers, it has no null
   * check on instance.
   */
  public static void injectMActivity(
      ChooseClassFragment instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
