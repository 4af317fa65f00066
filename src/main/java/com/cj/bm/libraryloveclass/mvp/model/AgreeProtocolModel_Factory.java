/*
 * Factory that builds AgreeProtocolModel. get() resolves the repository manager, constructs the
 * model with it, and then applies the members injector, returning the injected instance. The
 * static create() method only forwards to the constructor, so the injector and provider stay fixed
 * for the factory's lifetime.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AgreeProtocolModel_Factory implements Factory<AgreeProtocolModel> {
  private final MembersInjector<AgreeProtocolModel> agreeProtocolModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AgreeProtocolModel_Factory(
      MembersInjector<AgreeProtocolModel> agreeProtocolModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Checked only under enabled assertions; a null passed in otherwise surfaces as a
    // NullPointerException on the first get().
    assert agreeProtocolModelMembersInjector != null;
    this.agreeProtocolModelMembersInjector = agreeProtocolModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AgreeProtocolModel get() {
    // A separate model per call, built in this order: construct with the provider's value, then
    // inject members.
    return MembersInjectors.injectMembers(
        agreeProtocolModelMembersInjector, new AgreeProtocolModel(repositoryManagerProvider.get()));
  }

  public static Factory<AgreeProtocolModel> create(
      MembersInjector<AgreeProtocolModel> agreeProtocolModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AgreeProtocolModel_Factory(agreeProtocolModelMembersInjector, repositoryManagerProvider);
  }
}
