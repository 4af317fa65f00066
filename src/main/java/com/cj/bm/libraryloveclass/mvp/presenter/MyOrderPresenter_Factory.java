/*
 * Builds MyOrderPresenter instances for Dagger. get() takes a model from the provider, passes it
 * to the presenter constructor, runs the members injector on the new object and returns it. The
 * static create method merely calls the constructor, and each get() returns a new presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.MyOrderModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
  private final MembersInjector<MyOrderPresenter> myOrderPresenterMembersInjector;
  private final Provider<MyOrderModel> modelProvider;

  public MyOrderPresenter_Factory(
      MembersInjector<MyOrderPresenter> myOrderPresenterMembersInjector,
      Provider<MyOrderModel> modelProvider) {
    // These checks apply only when the JVM runs with assertions enabled. Otherwise a null is
    // stored and surfaces in get().
    assert myOrderPresenterMembersInjector != null;
    this.myOrderPresenterMembersInjector = myOrderPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyOrderPresenter get() {
    return MembersInjectors.injectMembers(
        myOrderPresenterMembersInjector, new MyOrderPresenter(modelProvider.get()));
  }

  public static Factory<MyOrderPresenter> create(
      MembersInjector<MyOrderPresenter> myOrderPresenterMembersInjector,
      Provider<MyOrderModel> modelProvider) {
    return new MyOrderPresenter_Factory(myOrderPresenterMembersInjector, modelProvider);
  }
}
