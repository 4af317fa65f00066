/*
 * Builds MyInfoPresenter instances for Dagger. get() takes a model from the provider, constructs
 * the presenter with it, runs the members injector over the new object and returns it. create is a
 * static shorthand for the constructor, and every get() call makes a fresh presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.MyInfoModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyInfoPresenter_Factory implements Factory<MyInfoPresenter> {
  private final MembersInjector<MyInfoPresenter> myInfoPresenterMembersInjector;
  private final Provider<MyInfoModel> modelProvider;

  public MyInfoPresenter_Factory(
      MembersInjector<MyInfoPresenter> myInfoPresenterMembersInjector,
      Provider<MyInfoModel> modelProvider) {
    // The asserts are checked only when JVM assertions are enabled. Otherwise a null slips through
    // until get() uses it.
    assert myInfoPresenterMembersInjector != null;
    this.myInfoPresenterMembersInjector = myInfoPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyInfoPresenter get() {
    return MembersInjectors.injectMembers(
        myInfoPresenterMembersInjector, new MyInfoPresenter(modelProvider.get()));
  }

  public static Factory<MyInfoPresenter> create(
      MembersInjector<MyInfoPresenter> myInfoPresenterMembersInjector,
      Provider<MyInfoModel> modelProvider) {
    return new MyInfoPresenter_Factory(myInfoPresenterMembersInjector, modelProvider);
  }
}
