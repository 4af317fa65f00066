/*
 * Dagger member injection for RxLibraryFragment: the injector keeps a LibraryPresenter provider
 * and an Activity provider, and each injectMembers call sets both the presenter and mActivity on
 * the given fragment.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import android.app.Activity;

import com.cj.bm.libraryloveclass.mvp.presenter.LibraryPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the library fragment's mPresenter (through the RxFragment injector) and its own
 * mActivity field.
 */
public final class RxLibraryFragment_MembersInjector implements MembersInjector<RxLibraryFragment> {
  private final Provider<LibraryPresenter> mPresenterProvider;

  private final Provider<Activity> mActivityProvider;

  public RxLibraryFragment_MembersInjector(
      Provider<LibraryPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<RxLibraryFragment> create(
      Provider<LibraryPresenter> mPresenterProvider, Provider<Activity> mActivityProvider) {
    return new RxLibraryFragment_MembersInjector(mPresenterProvider, mActivityProvider);
  }

  @Override
  public void injectMembers(RxLibraryFragment instance) {
    // A null fragment is refused with a NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first, then mActivity gets a fresh get from its provider; whether that
    // returns the same instance each time depends on how the provider is bound.
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Sets only mActivity, with no null check on instance.
   */
  public static void injectMActivity(
      RxLibraryFragment instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
