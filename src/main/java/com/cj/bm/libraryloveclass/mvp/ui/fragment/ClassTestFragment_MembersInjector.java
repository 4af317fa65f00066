/*
 * Dagger members injector for the class-test fragment. create wraps the presenter provider.
 * injectMembers hands the fragment and that provider to the RxFragment injector, so the presenter
 * is looked up when injection runs, not when the injector is built.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.FragmengClassTestPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter from the provider into ClassTestFragment's mPresenter field.
 */
public final class ClassTestFragment_MembersInjector implements MembersInjector<ClassTestFragment> {
  private final Provider<FragmengClassTestPresenter> mPresenterProvider;

  public ClassTestFragment_MembersInjector(Provider<FragmengClassTestPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // unchanged.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassTestFragment> create(Provider<FragmengClassTestPresenter> mPresenterProvider) {
    return new ClassTestFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassTestFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
