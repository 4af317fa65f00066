/*
 * Dagger injector for ConversationActivity holding a provider of its presenter; create and the
 * constructor build it, and injectMembers rejects a null activity with NullPointerException before
 * calling BaseActivity_MembersInjector.injectMPresenter.
 */
package com.cj.bm.libraryloveclass.mvp.ui.activity;

import com.cj.bm.libraryloveclass.mvp.presenter.ConversationPresenter;
import com.cj.jcore.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ConversationActivity's presenter through the base activity injector.
 */
public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<ConversationPresenter> mPresenterProvider;

  public ConversationActivity_MembersInjector(Provider<ConversationPresenter> mPresenterProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConversationActivity> create(Provider<ConversationPresenter> mPresenterProvider) {
    return new ConversationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
