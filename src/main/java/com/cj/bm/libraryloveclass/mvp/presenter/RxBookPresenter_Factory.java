/*
 * Builds RxBookPresenter objects for injection. get asks the provider for an RxBookModel,
 * constructs the presenter with it, and applies the members injector before returning. Since each
 * get creates a new presenter, each one starts with its own page counter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.RxBookModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RxBookPresenter_Factory implements Factory<RxBookPresenter> {
  private final MembersInjector<RxBookPresenter> rxBookPresenterMembersInjector;

  private final Provider<RxBookModel> modelProvider;

  public RxBookPresenter_Factory(
      MembersInjector<RxBookPresenter> rxBookPresenterMembersInjector,
      Provider<RxBookModel> modelProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert rxBookPresenterMembersInjector != null;
    this.rxBookPresenterMembersInjector = rxBookPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RxBookPresenter get() {
    // The model is obtained first because the constructor needs it, and member injection then runs
    // on the new presenter.
    return MembersInjectors.injectMembers(
        rxBookPresenterMembersInjector, new RxBookPresenter(modelProvider.get()));
  }

  /**
   * Static method equivalent to the constructor, returning the result as a Factory.
   */
  public static Factory<RxBookPresenter> create(
      MembersInjector<RxBookPresenter> rxBookPresenterMembersInjector,
      Provider<RxBookModel> modelProvider) {
    return new RxBookPresenter_Factory(rxBookPresenterMembersInjector, modelProvider);
  }
}
