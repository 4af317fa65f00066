/*
 * Builds HistoryBorrowingPresenter instances for the Dagger graph. Each get() call takes a
 * HistoryBorrowingModel from the model provider and passes it to the presenter constructor. It
 * then hands the new object to the members injector, so field injection has run before the
 * presenter is returned.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.HistoryBorrowingModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HistoryBorrowingPresenter_Factory
    implements Factory<HistoryBorrowingPresenter> {
  private final MembersInjector<HistoryBorrowingPresenter>
      historyBorrowingPresenterMembersInjector;

  private final Provider<HistoryBorrowingModel> modelProvider;

  public HistoryBorrowingPresenter_Factory(
      MembersInjector<HistoryBorrowingPresenter> historyBorrowingPresenterMembersInjector,
      Provider<HistoryBorrowingModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert historyBorrowingPresenterMembersInjector != null;
    this.historyBorrowingPresenterMembersInjector = historyBorrowingPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HistoryBorrowingPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so get() hands out the
    // presenter only after its fields are set.
    return MembersInjectors.injectMembers(
        historyBorrowingPresenterMembersInjector,
        new HistoryBorrowingPresenter(modelProvider.get()));
  }

  public static Factory<HistoryBorrowingPresenter> create(
      MembersInjector<HistoryBorrowingPresenter> historyBorrowingPresenterMembersInjector,
      Provider<HistoryBorrowingModel> modelProvider) {
    return new HistoryBorrowingPresenter_Factory(
        historyBorrowingPresenterMembersInjector, modelProvider);
  }
}
