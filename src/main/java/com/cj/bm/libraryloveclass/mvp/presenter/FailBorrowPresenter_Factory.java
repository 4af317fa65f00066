/*
 * Dagger factory for FailBorrowPresenter. get takes a FailBorrowModel from modelProvider and
 * constructs the presenter. It then lets the members injector fill the presenter's @Inject fields,
 * which is how mMyBorrowModel is set before the presenter is returned.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.FailBorrowModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FailBorrowPresenter_Factory implements Factory<FailBorrowPresenter> {
  private final MembersInjector<FailBorrowPresenter> failBorrowPresenterMembersInjector;
  private final Provider<FailBorrowModel> modelProvider;

  public FailBorrowPresenter_Factory(
      MembersInjector<FailBorrowPresenter> failBorrowPresenterMembersInjector,
      Provider<FailBorrowModel> modelProvider) {
    // These null checks apply only when JVM assertions are enabled.
    assert failBorrowPresenterMembersInjector != null;
    this.failBorrowPresenterMembersInjector = failBorrowPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FailBorrowPresenter get() {
    // Injection runs after construction, so the constructor itself cannot use mMyBorrowModel.
    return MembersInjectors.injectMembers(
        failBorrowPresenterMembersInjector, new FailBorrowPresenter(modelProvider.get()));
  }

  public static Factory<FailBorrowPresenter> create(
      MembersInjector<FailBorrowPresenter> failBorrowPresenterMembersInjector,
      Provider<FailBorrowModel> modelProvider) {
    return new FailBorrowPresenter_Factory(failBorrowPresenterMembersInjector, modelProvider);
  }
}
