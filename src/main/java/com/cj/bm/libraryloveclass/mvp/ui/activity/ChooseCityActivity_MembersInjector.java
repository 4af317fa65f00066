/*
 * Injects a ChooseCityActivity's members for Dagger. A Provider of ChooseCityPresenter is held
 * from the constructor or create, and injectMembers passes it to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.ChooseCityPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCityActivity_MembersInjector
    implements MembersInjector<ChooseCityActivity> {
  private final Provider<ChooseCityPresenter> mPresenterProvider;

  public ChooseCityActivity_MembersInjector(Provider<ChooseCityPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChooseCityActivity> create(
      Provider<ChooseCityPresenter> mPresenterProvider) {
    return new ChooseCityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseCityActivity instance) {
    // A null activity is rejected here with a clear message, before the presenter provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
