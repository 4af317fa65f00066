/*
 * Supplies RegisterModel objects to Dagger. Every get() asks the provider for a fresh
 * IRepositoryManager lookup, builds the model through its one-argument constructor and then
 * applies the members injector. The factory keeps no instance.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private final MembersInjector<RegisterModel> registerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RegisterModel_Factory(
      MembersInjector<RegisterModel> registerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These checks only run when assertions are enabled.
    assert registerModelMembersInjector != null;
    this.registerModelMembersInjector = registerModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RegisterModel get() {
    // Member injection is applied to the object that the constructor has just created, and that
    // same object is returned.
    return MembersInjectors.injectMembers(
        registerModelMembersInjector,
        new RegisterModel(repositoryManagerProvider.get()));
  }

  public static Factory<RegisterModel> create(
      MembersInjector<RegisterModel> registerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RegisterModel_Factory(registerModelMembersInjector, repositoryManagerProvider);
  }
}
