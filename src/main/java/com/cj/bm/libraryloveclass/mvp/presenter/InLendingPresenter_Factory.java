/*
 * Creates InLendingPresenter instances. The constructor gets an InLendingModel from modelProvider,
 * and the members injector then sets the MyBorrowModel field that the presenter's list and action
 * methods call.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.InLendingModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InLendingPresenter_Factory implements Factory<InLendingPresenter> {
  private final MembersInjector<InLendingPresenter> inLendingPresenterMembersInjector;

  private final Provider<InLendingModel> modelProvider;

  public InLendingPresenter_Factory(
      MembersInjector<InLendingPresenter> inLendingPresenterMembersInjector,
      Provider<InLendingModel> modelProvider) {
    // These asserts run only with JVM assertions enabled.
    assert inLendingPresenterMembersInjector != null;
    this.inLendingPresenterMembersInjector = inLendingPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public InLendingPresenter get() {
    // Returning before injection would leave mMyBorrowModel unset, so injectMembers runs on the
    // new object and then returns it.
    return MembersInjectors.injectMembers(
        inLendingPresenterMembersInjector, new InLendingPresenter(modelProvider.get()));
  }

  public static Factory<InLendingPresenter> create(
      MembersInjector<InLendingPresenter> inLendingPresenterMembersInjector,
      Provider<InLendingModel> modelProvider) {
    return new InLendingPresenter_Factory(inLendingPresenterMembersInjector, modelProvider);
  }
}
