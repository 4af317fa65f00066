/*
 * Builds LookHomeworkPresenter instances for Dagger. It stores a members injector and a
 * LookHomeworkModel provider; get constructs a presenter from a model fetched on that call, then
 * injects its members.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.LookHomeworkModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LookHomeworkPresenter_Factory implements Factory<LookHomeworkPresenter> {
  private final MembersInjector<LookHomeworkPresenter> lookHomeworkPresenterMembersInjector;

  private final Provider<LookHomeworkModel> modelProvider;

  public LookHomeworkPresenter_Factory(
      MembersInjector<LookHomeworkPresenter> lookHomeworkPresenterMembersInjector,
      Provider<LookHomeworkModel> modelProvider) {
    assert lookHomeworkPresenterMembersInjector != null;
    this.lookHomeworkPresenterMembersInjector = lookHomeworkPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LookHomeworkPresenter get() {
    // Construction must precede injection because MembersInjectors.injectMembers works on an
    // existing object and returns that same object.
    return MembersInjectors.injectMembers(
        lookHomeworkPresenterMembersInjector, new LookHomeworkPresenter(modelProvider.get()));
  }

  public static Factory<LookHomeworkPresenter> create(
      MembersInjector<LookHomeworkPresenter> lookHomeworkPresenterMembersInjector,
      Provider<LookHomeworkModel> modelProvider) {
    return new LookHomeworkPresenter_Factory(lookHomeworkPresenterMembersInjector, modelProvider);
  }
}
