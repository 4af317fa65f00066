/*
 * Supplies ObligationPresenter instances for injection. get asks the stored provider for an
 * ObligationModel and passes it to the presenter's constructor. It then runs the stored members
 * injector over the new object and returns it. The injector and provider are fixed at
 * construction, either directly or through create, and every get call builds a new presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.ObligationModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ObligationPresenter_Factory implements Factory<ObligationPresenter> {
  private final MembersInjector<ObligationPresenter> obligationPresenterMembersInjector;

  private final Provider<ObligationModel> modelProvider;

  public ObligationPresenter_Factory(
      MembersInjector<ObligationPresenter> obligationPresenterMembersInjector,
      Provider<ObligationModel> modelProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled.
    // Otherwise a null is stored as it is and only fails once get uses it.
    assert obligationPresenterMembersInjector != null;
    this.obligationPresenterMembersInjector = obligationPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ObligationPresenter get() {
    // The presenter is constructed first so the model reaches its constructor, and member
    // injection then runs on the finished object.
    return MembersInjectors.injectMembers(
        obligationPresenterMembersInjector, new ObligationPresenter(modelProvider.get()));
  }

  public static Factory<ObligationPresenter> create(
      MembersInjector<ObligationPresenter> obligationPresenterMembersInjector,
      Provider<ObligationModel> modelProvider) {
    return new ObligationPresenter_Factory(obligationPresenterMembersInjector, modelProvider);
  }
}
