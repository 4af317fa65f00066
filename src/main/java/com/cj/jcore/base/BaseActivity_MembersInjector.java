/*
 * Writes a BaseActivity's presenter field from a Dagger provider. It does this either through an
 * instance made by create or through the static injectMPresenter. The static form writes the field
 * the same way but skips the null check on the activity.
 */
package com.cj.jcore.base;

import com.cj.jcore.mvp.presenter.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for BaseActivity's presenter field; the screens' injectors call the static
 * form.
 */
public final class BaseActivity_MembersInjector<P extends IPresenter>
    implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether screens share one presenter depends on the
    // provider it was given.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends IPresenter> void injectMPresenter(
      BaseActivity<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
