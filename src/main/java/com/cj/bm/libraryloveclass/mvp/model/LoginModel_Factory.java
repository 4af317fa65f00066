/*
 * Creates LoginModel objects for injection: get obtains an IRepositoryManager from its provider,
 * builds a new model and runs the members injector on it. create is a static form of the
 * constructor.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final MembersInjector<LoginModel> loginModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginModel_Factory(
      MembersInjector<LoginModel> loginModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These checks run only when assertions are on. Otherwise a null dependency goes unnoticed
    // until get is called.
    assert loginModelMembersInjector != null;
    this.loginModelMembersInjector = loginModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginModel get() {
    return MembersInjectors.injectMembers(
        loginModelMembersInjector, new LoginModel(repositoryManagerProvider.get()));
  }

  public static Factory<LoginModel> create(
      MembersInjector<LoginModel> loginModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginModel_Factory(loginModelMembersInjector, repositoryManagerProvider);
  }
}
