/*
 * Builds SettingPresenter objects for Dagger. get() asks the provider for a SettingModel,
 * constructs the presenter with it, then runs the members injector before returning the injected
 * instance. create is the static entry point that wires both dependencies into a new factory.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.SettingModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private final Provider<SettingModel> modelProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SettingModel> modelProvider) {
    // Asserts take effect only with JVM assertions enabled; otherwise a null is kept and surfaces
    // when get() runs.
    assert settingPresenterMembersInjector != null;
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingPresenter get() {
    // A model is requested on each get() call, so sharing of models follows the provider's
    // scoping.
    return MembersInjectors.injectMembers(
        settingPresenterMembersInjector, new SettingPresenter(modelProvider.get()));
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SettingModel> modelProvider) {
    return new SettingPresenter_Factory(settingPresenterMembersInjector, modelProvider);
  }
}
