/*
 * Puts a presenter into an AddChildActivity. The constructor, or create, stores a presenter
 * Provider, and injectMembers hands it to the base activity injector for the mPresenter field.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.AddChildPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddChildActivity_MembersInjector implements MembersInjector<AddChildActivity> {
  private final Provider<AddChildPresenter> mPresenterProvider;

  public AddChildActivity_MembersInjector(Provider<AddChildPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddChildActivity> create(Provider<AddChildPresenter> mPresenterProvider) {
    return new AddChildActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddChildActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
