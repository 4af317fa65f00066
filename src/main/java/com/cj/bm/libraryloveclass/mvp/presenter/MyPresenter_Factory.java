/*
 * Builds MyPresenter instances for Dagger. get() gets a model from the provider, constructs the
 * presenter with it, runs the members injector on it and returns it. create forwards to the
 * constructor, and each get() yields a fresh presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.MyModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final MembersInjector<MyPresenter> myPresenterMembersInjector;
  private final Provider<MyModel> modelProvider;

  public MyPresenter_Factory(
      MembersInjector<MyPresenter> myPresenterMembersInjector,
      Provider<MyModel> modelProvider) {
    // The asserts fire only when JVM assertions are on. Otherwise a null is accepted here and
    // fails in get().
    assert myPresenterMembersInjector != null;
    this.myPresenterMembersInjector = myPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyPresenter get() {
    return MembersInjectors.injectMembers(
        myPresenterMembersInjector, new MyPresenter(modelProvider.get()));
  }

  public static Factory<MyPresenter> create(
      MembersInjector<MyPresenter> myPresenterMembersInjector,
      Provider<MyModel> modelProvider) {
    return new MyPresenter_Factory(myPresenterMembersInjector, modelProvider);
  }
}
