/*
 * Supplies a ClassStatusActivity with its presenter. The Provider, given directly or through
 * create, is stored, and injectMembers passes it with the activity to the base activity's
 * injectMPresenter. A null activity throws NullPointerException. The provider check is only an
 * assert, so it runs only when assertions are enabled.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.ClassStatusPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassStatusActivity_MembersInjector
    implements MembersInjector<ClassStatusActivity> {
  private final Provider<ClassStatusPresenter> mPresenterProvider;

  public ClassStatusActivity_MembersInjector(Provider<ClassStatusPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassStatusActivity> create(
      Provider<ClassStatusPresenter> mPresenterProvider) {
    return new ClassStatusActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassStatusActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
