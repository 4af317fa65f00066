/*
 * Dagger factory for ApplyFragmentPresenter. Each get() asks the provider for a model, constructs
 * a new presenter with it, and runs the members injector on that instance before handing it back.
 * create() builds the factory from the same two dependencies.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.ApplyFragmentModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplyFragmentPresenter_Factory implements Factory<ApplyFragmentPresenter> {
  private final MembersInjector<ApplyFragmentPresenter> applyFragmentPresenterMembersInjector;

  private final Provider<ApplyFragmentModel> modelProvider;

  public ApplyFragmentPresenter_Factory(
      MembersInjector<ApplyFragmentPresenter> applyFragmentPresenterMembersInjector,
      Provider<ApplyFragmentModel> modelProvider) {
    // Guarded only when assertions are enabled, so a null dependency otherwise passes and fails
    // later.
    assert applyFragmentPresenterMembersInjector != null;
    this.applyFragmentPresenterMembersInjector = applyFragmentPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApplyFragmentPresenter get() {
    // Injection happens after construction, so injected fields are not available in the
    // constructor.
    return MembersInjectors.injectMembers(
        applyFragmentPresenterMembersInjector, new ApplyFragmentPresenter(modelProvider.get()));
  }

  public static Factory<ApplyFragmentPresenter> create(
      MembersInjector<ApplyFragmentPresenter> applyFragmentPresenterMembersInjector,
      Provider<ApplyFragmentModel> modelProvider) {
    return new ApplyFragmentPresenter_Factory(applyFragmentPresenterMembersInjector, modelProvider);
  }
}
