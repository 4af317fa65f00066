/*
 * Dagger factory for DepositRechargeModel. get() builds a new model from the provided repository
 * manager, then runs the members injector over it before returning it. The static create builds
 * the factory from the same two dependencies.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DepositRechargeModel_Factory implements Factory<DepositRechargeModel> {
  private final MembersInjector<DepositRechargeModel> depositRechargeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DepositRechargeModel_Factory(
      MembersInjector<DepositRechargeModel> depositRechargeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The null checks are asserts, so they only run when the JVM has assertions enabled.
    assert depositRechargeModelMembersInjector != null;
    this.depositRechargeModelMembersInjector = depositRechargeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DepositRechargeModel get() {
    // A new model is built on every call. Any sharing of one instance comes from the scoped
    // component that uses this factory.
    return MembersInjectors.injectMembers(
        depositRechargeModelMembersInjector, new DepositRechargeModel(repositoryManagerProvider.get()));
  }

  public static Factory<DepositRechargeModel> create(
      MembersInjector<DepositRechargeModel> depositRechargeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DepositRechargeModel_Factory(depositRechargeModelMembersInjector, repositoryManagerProvider);
  }
}
