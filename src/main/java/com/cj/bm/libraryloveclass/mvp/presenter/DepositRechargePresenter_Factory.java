/*
 * Creates DepositRechargePresenter objects for Dagger. It takes a DepositRechargeModel from
 * modelProvider, passes it to the constructor and then applies the members injector to the new
 * presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.DepositRechargeModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DepositRechargePresenter_Factory implements Factory<DepositRechargePresenter> {
  private final MembersInjector<DepositRechargePresenter> depositRechargePresenterMembersInjector;
  private final Provider<DepositRechargeModel> modelProvider;

  public DepositRechargePresenter_Factory(
      MembersInjector<DepositRechargePresenter> depositRechargePresenterMembersInjector,
      Provider<DepositRechargeModel> modelProvider) {
    // These null checks depend on JVM assertions being enabled. Without them a null is stored and
    // only surfaces when get dereferences it.
    assert depositRechargePresenterMembersInjector != null;
    this.depositRechargePresenterMembersInjector = depositRechargePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public DepositRechargePresenter get() {
    return MembersInjectors.injectMembers(
        depositRechargePresenterMembersInjector, new DepositRechargePresenter(modelProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor directly.
   */
  public static Factory<DepositRechargePresenter> create(
      MembersInjector<DepositRechargePresenter> depositRechargePresenterMembersInjector,
      Provider<DepositRechargeModel> modelProvider) {
    return new DepositRechargePresenter_Factory(depositRechargePresenterMembersInjector, modelProvider);
  }
}
