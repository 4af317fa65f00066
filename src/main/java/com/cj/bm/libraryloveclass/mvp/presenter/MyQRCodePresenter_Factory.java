/*
 * Builds MyQRCodePresenter instances for Dagger. get() pulls a model from the provider and
 * constructs the presenter, which also runs that constructor's HTTP client step. It then applies
 * the members injector and returns the presenter. create only wraps the constructor, and each
 * get() makes a new one.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.MyQRCodeModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyQRCodePresenter_Factory implements Factory<MyQRCodePresenter> {
  private final MembersInjector<MyQRCodePresenter> myQRCodePresenterMembersInjector;
  private final Provider<MyQRCodeModel> modelProvider;

  public MyQRCodePresenter_Factory(
      MembersInjector<MyQRCodePresenter> myQRCodePresenterMembersInjector,
      Provider<MyQRCodeModel> modelProvider) {
    // These asserts run only under enabled JVM assertions. With them off, a null reaches get()
    // before failing.
    assert myQRCodePresenterMembersInjector != null;
    this.myQRCodePresenterMembersInjector = myQRCodePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyQRCodePresenter get() {
    return MembersInjectors.injectMembers(
        myQRCodePresenterMembersInjector, new MyQRCodePresenter(modelProvider.get()));
  }

  public static Factory<MyQRCodePresenter> create(
      MembersInjector<MyQRCodePresenter> myQRCodePresenterMembersInjector,
      Provider<MyQRCodeModel> modelProvider) {
    return new MyQRCodePresenter_Factory(myQRCodePresenterMembersInjector, modelProvider);
  }
}
