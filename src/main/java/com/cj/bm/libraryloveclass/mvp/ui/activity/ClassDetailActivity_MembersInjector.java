package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.ClassDetailPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDetailActivity_MembersInjector implements MembersInjector<ClassDetailActivity> {
  private final Provider<ClassDetailPresenter> mPresenterProvider;

  public ClassDetailActivity_MembersInjector(Provider<ClassDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassDetailActivity> create(
      Provider<ClassDetailPresenter> mPresenterProvider) {
    return new ClassDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
