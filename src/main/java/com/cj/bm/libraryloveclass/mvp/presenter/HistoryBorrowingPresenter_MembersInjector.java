/*
 * Sets the MyBorrowModel field of HistoryBorrowingPresenter after its constructor has run. The
 * factory calls injectMembers on each presenter it creates, and each call pulls a fresh value from
 * the provider.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.MyBorrowModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryBorrowingPresenter_MembersInjector
    implements MembersInjector<HistoryBorrowingPresenter> {
  private final Provider<MyBorrowModel> mMyBorrowModelProvider;

  public HistoryBorrowingPresenter_MembersInjector(
      Provider<MyBorrowModel> mMyBorrowModelProvider) {
    assert mMyBorrowModelProvider != null;
    this.mMyBorrowModelProvider = mMyBorrowModelProvider;
  }

  public static MembersInjector<HistoryBorrowingPresenter> create(
      Provider<MyBorrowModel> mMyBorrowModelProvider) {
    return new HistoryBorrowingPresenter_MembersInjector(mMyBorrowModelProvider);
  }

  @Override
  public void injectMembers(HistoryBorrowingPresenter instance) {
    // A null target is rejected up front with an explicit message instead of failing on the field
    // write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMyBorrowModel = mMyBorrowModelProvider.get();
  }

  /**
   * Writes the same field as injectMembers but skips the null check, so a null instance fails with
   * a plain NullPointerException.
   */
  public static void injectMMyBorrowModel(
      HistoryBorrowingPresenter instance, Provider<MyBorrowModel> mMyBorrowModelProvider) {
    instance.mMyBorrowModel = mMyBorrowModelProvider.get();
  }
}
