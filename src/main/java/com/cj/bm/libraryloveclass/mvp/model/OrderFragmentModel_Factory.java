/*
 * Supplies OrderFragmentModel for Dagger. It takes a repository manager from its provider, hands
 * it to the constructor and then applies the members injector. Each get() creates a new instance,
 * and this class does no caching of its own.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderFragmentModel_Factory implements Factory<OrderFragmentModel> {
  private final MembersInjector<OrderFragmentModel> orderFragmentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OrderFragmentModel_Factory(
      MembersInjector<OrderFragmentModel> orderFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert orderFragmentModelMembersInjector != null;
    this.orderFragmentModelMembersInjector = orderFragmentModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public OrderFragmentModel get() {
    // The provider is asked again on every call, so each model gets whatever manager the provider
    // returns at that moment.
    return MembersInjectors.injectMembers(
        orderFragmentModelMembersInjector,
        new OrderFragmentModel(repositoryManagerProvider.get()));
  }

  public static Factory<OrderFragmentModel> create(
      MembersInjector<OrderFragmentModel> orderFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OrderFragmentModel_Factory(orderFragmentModelMembersInjector, repositoryManagerProvider);
  }
}
