/*
 * Creates SettingModel objects for Dagger. Each get() draws an IRepositoryManager from the
 * provider, calls the constructor with it and passes the new model through the members injector.
 * No instance is kept between calls.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final MembersInjector<SettingModel> settingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettingModel_Factory(
      MembersInjector<SettingModel> settingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These checks run only when assertions are enabled.
    assert settingModelMembersInjector != null;
    this.settingModelMembersInjector = settingModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingModel get() {
    // Member injection follows constructor injection on the same object.
    return MembersInjectors.injectMembers(
        settingModelMembersInjector,
        new SettingModel(repositoryManagerProvider.get()));
  }

  public static Factory<SettingModel> create(
      MembersInjector<SettingModel> settingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SettingModel_Factory(settingModelMembersInjector, repositoryManagerProvider);
  }
}
