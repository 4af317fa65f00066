/*
 * Builds HistoricalRecordPresenter objects. get() pulls a HistoricalRecordModel from modelProvider
 * and passes it to the presenter constructor, then applies the members injector to the new
 * instance and returns it. The factory stores only the two final dependencies given to create() or
 * the constructor, so each get() yields a newly built presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.HistoricalRecordModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoricalRecordPresenter_Factory implements Factory<HistoricalRecordPresenter> {
  private final MembersInjector<HistoricalRecordPresenter> historicalRecordPresenterMembersInjector;

  private final Provider<HistoricalRecordModel> modelProvider;

  public HistoricalRecordPresenter_Factory(
      MembersInjector<HistoricalRecordPresenter> historicalRecordPresenterMembersInjector,
      Provider<HistoricalRecordModel> modelProvider) {
    // These asserts check for null only when assertions are enabled; otherwise the arguments are
    // stored unchecked.
    assert historicalRecordPresenterMembersInjector != null;
    this.historicalRecordPresenterMembersInjector = historicalRecordPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoricalRecordPresenter get() {
    return MembersInjectors.injectMembers(
        historicalRecordPresenterMembersInjector,
        new HistoricalRecordPresenter(modelProvider.get()));
  }

  public static Factory<HistoricalRecordPresenter> create(
      MembersInjector<HistoricalRecordPresenter> historicalRecordPresenterMembersInjector,
      Provider<HistoricalRecordModel> modelProvider) {
    return new HistoricalRecordPresenter_Factory(
        historicalRecordPresenterMembersInjector, modelProvider);
  }
}
