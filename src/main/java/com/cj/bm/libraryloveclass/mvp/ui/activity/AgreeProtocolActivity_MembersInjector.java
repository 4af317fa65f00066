/*
 * Dagger member injector for the agreement screen. It keeps a provider of AgreeProtocolPresenter,
 * and each injectMembers call passes that provider with the activity to the base activity's
 * injector, which sets the presenter field.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.AgreeProtocolPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the agreement screen's presenter through the base activity injector.
 */
public final class AgreeProtocolActivity_MembersInjector implements MembersInjector<AgreeProtocolActivity> {
  private final Provider<AgreeProtocolPresenter> mPresenterProvider;

  public AgreeProtocolActivity_MembersInjector(Provider<AgreeProtocolPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AgreeProtocolActivity> create(
      Provider<AgreeProtocolPresenter> mPresenterProvider) {
    return new AgreeProtocolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AgreeProtocolActivity instance) {
    // A null activity fails here, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
