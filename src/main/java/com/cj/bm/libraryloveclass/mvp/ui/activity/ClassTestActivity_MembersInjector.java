/*
 * Dagger injector for ClassTestActivity. It keeps the presenter provider it was created with. On
 * each injectMembers call it hands the activity and that provider to the base activity's injector,
 * which fills the presenter field declared in the base class. A null activity is rejected with a
 * NullPointerException before anything is set.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.ClassTestPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ClassTestActivity's presenter through the base activity injector.
 */
public final class ClassTestActivity_MembersInjector implements MembersInjector<ClassTestActivity> {
  private final Provider<ClassTestPresenter> mPresenterProvider;

  public ClassTestActivity_MembersInjector(Provider<ClassTestPresenter> mPresenterProvider) {
    // This check runs only when JVM assertions are enabled; otherwise a null provider is accepted
    // until injection uses it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassTestActivity> create(Provider<ClassTestPresenter> mPresenterProvider) {
    return new ClassTestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassTestActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so the base injector is the one that obtains the presenter
    // from it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
