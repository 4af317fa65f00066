/*
 * Makes HelpPresenter objects. get() takes a HelpModel from modelProvider, constructs the
 * presenter, runs helpPresenterMembersInjector on it and returns the same instance. create() just
 * wraps the two dependencies in a new factory, and since nothing is cached, each get() returns a
 * separate presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.HelpModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  private final MembersInjector<HelpPresenter> helpPresenterMembersInjector;

  private final Provider<HelpModel> modelProvider;

  public HelpPresenter_Factory(
      MembersInjector<HelpPresenter> helpPresenterMembersInjector,
      Provider<HelpModel> modelProvider) {
    // Assertions fire only when the JVM enables them, so in normal runs they do not stop nulls.
    assert helpPresenterMembersInjector != null;
    this.helpPresenterMembersInjector = helpPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HelpPresenter get() {
    return MembersInjectors.injectMembers(
        helpPresenterMembersInjector, new HelpPresenter(modelProvider.get()));
  }

  public static Factory<HelpPresenter> create(
      MembersInjector<HelpPresenter> helpPresenterMembersInjector,
      Provider<HelpModel> modelProvider) {
    return new HelpPresenter_Factory(helpPresenterMembersInjector, modelProvider);
  }
}
