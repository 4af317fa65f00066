/*
 * Builds MyBorrowPresenter instances for Dagger. It takes a MyBorrowModel from the stored
 * provider, passes it to the constructor, and runs the stored members injector on the new
 * presenter before returning it.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.MyBorrowModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyBorrowPresenter_Factory implements Factory<MyBorrowPresenter> {
  private final MembersInjector<MyBorrowPresenter> myBorrowPresenterMembersInjector;

  private final Provider<MyBorrowModel> modelProvider;

  public MyBorrowPresenter_Factory(
      MembersInjector<MyBorrowPresenter> myBorrowPresenterMembersInjector,
      Provider<MyBorrowModel> modelProvider) {
    assert myBorrowPresenterMembersInjector != null;
    this.myBorrowPresenterMembersInjector = myBorrowPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyBorrowPresenter get() {
    // Each call yields a separate presenter with a model fetched at that moment. Injection runs on
    // the already-constructed instance.
    return MembersInjectors.injectMembers(
        myBorrowPresenterMembersInjector, new MyBorrowPresenter(modelProvider.get()));
  }

  public static Factory<MyBorrowPresenter> create(
      MembersInjector<MyBorrowPresenter> myBorrowPresenterMembersInjector,
      Provider<MyBorrowModel> modelProvider) {
    return new MyBorrowPresenter_Factory(myBorrowPresenterMembersInjector, modelProvider);
  }
}
