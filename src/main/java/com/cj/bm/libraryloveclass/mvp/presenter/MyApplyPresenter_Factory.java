/*
 * Supplies MyApplyPresenter instances to Dagger. It keeps a members injector and a MyApplyModel
 * provider. get asks the provider for a model, builds the presenter with it, then injects members
 * into that object.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.MyApplyModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyApplyPresenter_Factory implements Factory<MyApplyPresenter> {
  private final MembersInjector<MyApplyPresenter> myApplyPresenterMembersInjector;

  private final Provider<MyApplyModel> modelProvider;

  public MyApplyPresenter_Factory(
      MembersInjector<MyApplyPresenter> myApplyPresenterMembersInjector,
      Provider<MyApplyModel> modelProvider) {
    // These checks are Java asserts, so they only guard against null arguments when assertions are
    // switched on.
    assert myApplyPresenterMembersInjector != null;
    this.myApplyPresenterMembersInjector = myApplyPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyApplyPresenter get() {
    // A new presenter and a fresh provider lookup happen on every call.
    return MembersInjectors.injectMembers(
        myApplyPresenterMembersInjector, new MyApplyPresenter(modelProvider.get()));
  }

  public static Factory<MyApplyPresenter> create(
      MembersInjector<MyApplyPresenter> myApplyPresenterMembersInjector,
      Provider<MyApplyModel> modelProvider) {
    return new MyApplyPresenter_Factory(myApplyPresenterMembersInjector, modelProvider);
  }
}
