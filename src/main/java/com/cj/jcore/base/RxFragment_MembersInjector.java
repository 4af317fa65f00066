/*
 * Writes an RxFragment's presenter field from a Dagger provider. It does this through an instance
 * made by create or through the static injectMPresenter. The static form sets the field the same
 * way but does not check the fragment for null.
 */
package com.cj.jcore.base;

import com.cj.jcore.mvp.presenter.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for RxFragment's presenter field; the fragments' injectors call the static
 * form.
 */
public final class RxFragment_MembersInjector<P extends IPresenter>
    implements MembersInjector<RxFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public RxFragment_MembersInjector(Provider<P> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<RxFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new RxFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RxFragment<P> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so sharing a presenter depends on the provider's
    // own scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <P extends IPresenter> void injectMPresenter(
      RxFragment<P> instance, Provider<P> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
