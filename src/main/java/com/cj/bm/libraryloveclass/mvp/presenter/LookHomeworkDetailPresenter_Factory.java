/*
 * Supplies LookHomeworkDetailPresenter instances to Dagger. The static create method and the
 * constructor both store a members injector and a model provider. Each get call combines them:
 * first a new presenter from a fresh model, then member injection on it.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.LookHomeworkDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LookHomeworkDetailPresenter_Factory
    implements Factory<LookHomeworkDetailPresenter> {
  private final MembersInjector<LookHomeworkDetailPresenter>
      lookHomeworkDetailPresenterMembersInjector;

  private final Provider<LookHomeworkDetailModel> modelProvider;

  public LookHomeworkDetailPresenter_Factory(
      MembersInjector<LookHomeworkDetailPresenter> lookHomeworkDetailPresenterMembersInjector,
      Provider<LookHomeworkDetailModel> modelProvider) {
    // These null checks only fire when Java assertions are enabled at runtime. Otherwise the
    // fields simply take whatever was passed in.
    assert lookHomeworkDetailPresenterMembersInjector != null;
    this.lookHomeworkDetailPresenterMembersInjector = lookHomeworkDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LookHomeworkDetailPresenter get() {
    // The model provider is queried on every call, so each presenter receives whatever model
    // instance the provider hands out at that moment.
    return MembersInjectors.injectMembers(
        lookHomeworkDetailPresenterMembersInjector,
        new LookHomeworkDetailPresenter(modelProvider.get()));
  }

  public static Factory<LookHomeworkDetailPresenter> create(
      MembersInjector<LookHomeworkDetailPresenter> lookHomeworkDetailPresenterMembersInjector,
      Provider<LookHomeworkDetailModel> modelProvider) {
    return new LookHomeworkDetailPresenter_Factory(
        lookHomeworkDetailPresenterMembersInjector, modelProvider);
  }
}
