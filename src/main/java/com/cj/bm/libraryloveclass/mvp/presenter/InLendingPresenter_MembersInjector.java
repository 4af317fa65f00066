/*
 * Sets InLendingPresenter.mMyBorrowModel from a provider. injectMembers runs once for each
 * presenter the factory builds, and the static injectMMyBorrowModel makes the same write for an
 * instance passed in directly.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.MyBorrowModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InLendingPresenter_MembersInjector
    implements MembersInjector<InLendingPresenter> {
  private final Provider<MyBorrowModel> mMyBorrowModelProvider;

  public InLendingPresenter_MembersInjector(
      Provider<MyBorrowModel> mMyBorrowModelProvider) {
    assert mMyBorrowModelProvider != null;
    this.mMyBorrowModelProvider = mMyBorrowModelProvider;
  }

  public static MembersInjector<InLendingPresenter> create(
      Provider<MyBorrowModel> mMyBorrowModelProvider) {
    return new InLendingPresenter_MembersInjector(mMyBorrowModelProvider);
  }

  @Override
  public void injectMembers(InLendingPresenter instance) {
    // A null target fails here with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyBorrowModel = mMyBorrowModelProvider.get();
  }

  /**
   * There is no null check here, so a null instance fails on the field write.
   */
  public static void injectMMyBorrowModel(
      InLendingPresenter instance, Provider<MyBorrowModel> mMyBorrowModelProvider) {
    instance.mMyBorrowModel = mMyBorrowModelProvider.get();
  }
}
