/*
 * Produces PaymentRecordModel objects for Dagger. Each get() asks the provider for an
 * IRepositoryManager, calls the one-argument constructor with it and then lets the members
 * injector finish the object. Nothing is cached, so repeated calls give separate instances.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaymentRecordModel_Factory implements Factory<PaymentRecordModel> {
  private final MembersInjector<PaymentRecordModel> paymentRecordModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PaymentRecordModel_Factory(
      MembersInjector<PaymentRecordModel> paymentRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The asserts are effective only when Java assertions are enabled, so a null can otherwise
    // reach get().
    assert paymentRecordModelMembersInjector != null;
    this.paymentRecordModelMembersInjector = paymentRecordModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PaymentRecordModel get() {
    // The constructor argument comes first and member injection follows on the built object.
    return MembersInjectors.injectMembers(
        paymentRecordModelMembersInjector,
        new PaymentRecordModel(repositoryManagerProvider.get()));
  }

  public static Factory<PaymentRecordModel> create(
      MembersInjector<PaymentRecordModel> paymentRecordModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PaymentRecordModel_Factory(paymentRecordModelMembersInjector, repositoryManagerProvider);
  }
}
