/*
 * Builds MyLoanPresenter instances for Dagger. get() fetches a model from the provider, passes it
 * to the constructor, applies the members injector to the result and returns it. create only
 * forwards to the constructor, and each get() call yields a new presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.MyLoanModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyLoanPresenter_Factory implements Factory<MyLoanPresenter> {
  private final MembersInjector<MyLoanPresenter> myLoanPresenterMembersInjector;
  private final Provider<MyLoanModel> modelProvider;

  public MyLoanPresenter_Factory(
      MembersInjector<MyLoanPresenter> myLoanPresenterMembersInjector,
      Provider<MyLoanModel> modelProvider) {
    // The asserts are evaluated only with JVM assertions enabled. Without them, a null argument is
    // kept and fails later in get().
    assert myLoanPresenterMembersInjector != null;
    this.myLoanPresenterMembersInjector = myLoanPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyLoanPresenter get() {
    return MembersInjectors.injectMembers(
        myLoanPresenterMembersInjector, new MyLoanPresenter(modelProvider.get()));
  }

  public static Factory<MyLoanPresenter> create(
      MembersInjector<MyLoanPresenter> myLoanPresenterMembersInjector,
      Provider<MyLoanModel> modelProvider) {
    return new MyLoanPresenter_Factory(myLoanPresenterMembersInjector, modelProvider);
  }
}
