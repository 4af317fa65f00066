/*
 * Creates MyDiscountCouponModel objects for Dagger. Each get() pulls a repository manager from the
 * provider, builds a new model with it, then applies the members injector to that model before
 * handing it back; the create method and constructor only keep references to the two dependencies
 * for those later calls.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyDiscountCouponModel_Factory implements Factory<MyDiscountCouponModel> {
  private final MembersInjector<MyDiscountCouponModel> myDiscountCouponModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyDiscountCouponModel_Factory(
      MembersInjector<MyDiscountCouponModel> myDiscountCouponModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Checked only when Java assertions are enabled.
    assert myDiscountCouponModelMembersInjector != null;
    this.myDiscountCouponModelMembersInjector = myDiscountCouponModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyDiscountCouponModel get() {
    // The @ActivityScope on the model class is not acted on here; this method builds a new
    // instance every time.
    return MembersInjectors.injectMembers(
        myDiscountCouponModelMembersInjector,
        new MyDiscountCouponModel(repositoryManagerProvider.get()));
  }

  public static Factory<MyDiscountCouponModel> create(
      MembersInjector<MyDiscountCouponModel> myDiscountCouponModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyDiscountCouponModel_Factory(
        myDiscountCouponModelMembersInjector, repositoryManagerProvider);
  }
}
