/*
 * Builds OrderFragmentPresenter objects for injection. get pulls an OrderFragmentModel from the
 * stored provider and constructs the presenter with it. It then runs the stored members injector
 * on the result before returning it. Nothing is cached, so each get yields a new presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.OrderFragmentModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderFragmentPresenter_Factory implements Factory<OrderFragmentPresenter> {
  private final MembersInjector<OrderFragmentPresenter> orderFragmentPresenterMembersInjector;

  private final Provider<OrderFragmentModel> modelProvider;

  public OrderFragmentPresenter_Factory(
      MembersInjector<OrderFragmentPresenter> orderFragmentPresenterMembersInjector,
      Provider<OrderFragmentModel> modelProvider) {
    // The null checks here are Java asserts, which do nothing unless assertions are switched on at
    // run time.
    assert orderFragmentPresenterMembersInjector != null;
    this.orderFragmentPresenterMembersInjector = orderFragmentPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderFragmentPresenter get() {
    return MembersInjectors.injectMembers(
        orderFragmentPresenterMembersInjector, new OrderFragmentPresenter(modelProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor but returns the instance typed as a
   * Factory.
   */
  public static Factory<OrderFragmentPresenter> create(
      MembersInjector<OrderFragmentPresenter> orderFragmentPresenterMembersInjector,
      Provider<OrderFragmentModel> modelProvider) {
    return new OrderFragmentPresenter_Factory(orderFragmentPresenterMembersInjector, modelProvider);
  }
}
