/*
 * Factory that builds AboutUsModel. get() takes a repository manager from its provider, constructs
 * the model, then runs the members injector on it before returning it. create() is a static
 * shortcut to the constructor, and both fields are set once there.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutUsModel_Factory implements Factory<AboutUsModel> {
  private final MembersInjector<AboutUsModel> aboutUsModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AboutUsModel_Factory(
      MembersInjector<AboutUsModel> aboutUsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled;
    // otherwise a null argument is stored as is.
    assert aboutUsModelMembersInjector != null;
    this.aboutUsModelMembersInjector = aboutUsModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AboutUsModel get() {
    // Each call asks the provider again and builds a new model; this class caches nothing.
    return MembersInjectors.injectMembers(
        aboutUsModelMembersInjector, new AboutUsModel(repositoryManagerProvider.get()));
  }

  public static Factory<AboutUsModel> create(
      MembersInjector<AboutUsModel> aboutUsModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AboutUsModel_Factory(aboutUsModelMembersInjector, repositoryManagerProvider);
  }
}
