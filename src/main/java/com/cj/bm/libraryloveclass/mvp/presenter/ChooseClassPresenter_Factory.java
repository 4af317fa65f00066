/*
 * Creates ChooseClassPresenter instances for a Dagger graph. get() pulls a ChooseClassModel from
 * modelProvider and constructs the presenter with it. The presenter is then passed through the
 * members injector before it is returned. Both collaborators are supplied once, at construction.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.ChooseClassModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseClassPresenter_Factory implements Factory<ChooseClassPresenter> {
  private final MembersInjector<ChooseClassPresenter> chooseClassPresenterMembersInjector;

  private final Provider<ChooseClassModel> modelProvider;

  public ChooseClassPresenter_Factory(
      MembersInjector<ChooseClassPresenter> chooseClassPresenterMembersInjector,
      Provider<ChooseClassModel> modelProvider) {
    // Assertions are checked only when enabled at run time, so without them a null argument is
    // kept and fails on the first get().
    assert chooseClassPresenterMembersInjector != null;
    this.chooseClassPresenterMembersInjector = chooseClassPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseClassPresenter get() {
    // Each call returns a new presenter; any reuse of one instance must come from whoever wraps
    // this factory.
    return MembersInjectors.injectMembers(
        chooseClassPresenterMembersInjector, new ChooseClassPresenter(modelProvider.get()));
  }

  /**
   * Static alternative to the constructor that hands back the Factory view of the new object.
   */
  public static Factory<ChooseClassPresenter> create(
      MembersInjector<ChooseClassPresenter> chooseClassPresenterMembersInjector,
      Provider<ChooseClassModel> modelProvider) {
    return new ChooseClassPresenter_Factory(chooseClassPresenterMembersInjector, modelProvider);
  }
}
