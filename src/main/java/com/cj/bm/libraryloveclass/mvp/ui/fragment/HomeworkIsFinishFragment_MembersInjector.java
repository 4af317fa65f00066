/*
 * Dagger members injector for the finished-homework fragment. After refusing a null fragment,
 * injectMembers passes it with the presenter provider to the RxFragment injector; create is a
 * static way to build the injector.
 */
package com.cj.bm.libraryloveclass.mvp.ui.fragment;

import com.cj.bm.libraryloveclass.mvp.presenter.FragmentHomeworkIsFinishPresenter;
import com.cj.jcore.base.RxFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the presenter from the provider into HomeworkIsFinishFragment's mPresenter field.
 */
public final class HomeworkIsFinishFragment_MembersInjector implements MembersInjector<HomeworkIsFinishFragment> {
  private final Provider<FragmentHomeworkIsFinishPresenter> mPresenterProvider;

  public HomeworkIsFinishFragment_MembersInjector(Provider<FragmentHomeworkIsFinishPresenter> mPresenterProvider) {
    // This check runs only with assertions enabled; otherwise a null provider is kept and used at
    // injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeworkIsFinishFragment> create(Provider<FragmentHomeworkIsFinishPresenter> mPresenterProvider) {
    return new HomeworkIsFinishFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeworkIsFinishFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    RxFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
