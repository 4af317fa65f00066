/*
 * Sets the mMyBorrowModel field of a FailBorrowPresenter from a Provider, either through an
 * injector built by create or through the static injectMMyBorrowModel helper. Each injection calls
 * the provider's get once, so the provider decides whether the presenter gets a shared model or a
 * new one.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.MyBorrowModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FailBorrowPresenter_MembersInjector
    implements MembersInjector<FailBorrowPresenter> {
  private final Provider<MyBorrowModel> mMyBorrowModelProvider;

  public FailBorrowPresenter_MembersInjector(Provider<MyBorrowModel> mMyBorrowModelProvider) {
    assert mMyBorrowModelProvider != null;
    this.mMyBorrowModelProvider = mMyBorrowModelProvider;
  }

  public static MembersInjector<FailBorrowPresenter> create(
      Provider<MyBorrowModel> mMyBorrowModelProvider) {
    return new FailBorrowPresenter_MembersInjector(mMyBorrowModelProvider);
  }

  @Override
  public void injectMembers(FailBorrowPresenter instance) {
    // Rejects a null instance before the provider is asked for a model.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyBorrowModel = mMyBorrowModelProvider.get();
  }

  public static void injectMMyBorrowModel(
      FailBorrowPresenter instance, Provider<MyBorrowModel> mMyBorrowModelProvider) {
    instance.mMyBorrowModel = mMyBorrowModelProvider.get();
  }
}
