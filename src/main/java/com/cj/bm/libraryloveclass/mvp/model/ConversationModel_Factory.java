/*
 * Builds ConversationModel instances for Dagger. Every get() asks the provider for an
 * IRepositoryManager, constructs a new model with it, and returns the object after the members
 * injector has processed it. The factory keeps no instance between calls. create is a static
 * equivalent of the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConversationModel_Factory implements Factory<ConversationModel> {
  private final MembersInjector<ConversationModel> conversationModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConversationModel_Factory(
      MembersInjector<ConversationModel> conversationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Asserts check for null only when assertions are enabled; otherwise a null provider fails
    // only when get() calls it.
    assert conversationModelMembersInjector != null;
    this.conversationModelMembersInjector = conversationModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConversationModel get() {
    return MembersInjectors.injectMembers(
        conversationModelMembersInjector, new ConversationModel(repositoryManagerProvider.get()));
  }

  public static Factory<ConversationModel> create(
      MembersInjector<ConversationModel> conversationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConversationModel_Factory(conversationModelMembersInjector, repositoryManagerProvider);
  }
}
