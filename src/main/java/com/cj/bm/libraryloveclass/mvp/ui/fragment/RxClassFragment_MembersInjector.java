/*
 * Fills the two injected fields of RxClassFragment for Dagger, each from its own provider;
 * injectMembers also null-checks the fragment, while the static injectMActivity sets the activity
 * alone.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.app.Activity;

import com.cj.bm.libraryloveclass.mvp.presenter.ClassPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the class fragment's mPresenter (through the RxFragment injector) and its own
 * mActivity field.
 */
public final class RxClassFragment_MembersInjector implements MembersInjector<RxClassFragment> {
  private final Provider<ClassPresenter> mPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  /**
   * The asserts check the providers only when assertions are enabled at run time.
   */
  public RxClassFragment_MembersInjector(
      Provider<ClassPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<RxClassFragment> create(
      Provider<ClassPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    return new RxClassFragment_MembersInjector(mPresenterProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(RxClassFragment instance) {
    // A null fragment throws NullPointerException before either field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // get() is called on every injection, so the activity stored is whatever the provider returns
    // at that moment.
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Sets only mActivity, with no null check on instance and no presenter injection.
   */
  public static void injectMActivity(
      RxClassFragment instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
