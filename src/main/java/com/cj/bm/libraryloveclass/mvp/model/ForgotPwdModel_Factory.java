/*
 * Creates ForgotPwdModel instances for dependency injection. On every call, get() builds a fresh
 * model from the provider's repository manager and passes it through the members injector, so
 * nothing is cached here. The constructor's null checks are asserts and run only when assertions
 * are enabled.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPwdModel_Factory implements Factory<ForgotPwdModel> {
  private final MembersInjector<ForgotPwdModel> forgotPwdModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ForgotPwdModel_Factory(
      MembersInjector<ForgotPwdModel> forgotPwdModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    assert forgotPwdModelMembersInjector != null;
    this.forgotPwdModelMembersInjector = forgotPwdModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ForgotPwdModel get() {
    return MembersInjectors.injectMembers(
        forgotPwdModelMembersInjector, new ForgotPwdModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor and takes the same arguments in the same order.
   */
  public static Factory<ForgotPwdModel> create(
      MembersInjector<ForgotPwdModel> forgotPwdModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ForgotPwdModel_Factory(forgotPwdModelMembersInjector, repositoryManagerProvider);
  }
}
