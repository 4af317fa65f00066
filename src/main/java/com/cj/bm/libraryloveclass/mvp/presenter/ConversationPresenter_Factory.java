/*
 * Supplies ConversationPresenter instances to Dagger. Each get call pulls a ConversationModel from
 * modelProvider, constructs the presenter with it and runs the members injector over the new
 * object before returning it.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.ConversationModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private final MembersInjector<ConversationPresenter> conversationPresenterMembersInjector;
  private final Provider<ConversationModel> modelProvider;

  public ConversationPresenter_Factory(
      MembersInjector<ConversationPresenter> conversationPresenterMembersInjector,
      Provider<ConversationModel> modelProvider) {
    // Assertions are off by default on the JVM, so these guards do nothing unless enabled. create
    // below is a static shorthand for this constructor.
    assert conversationPresenterMembersInjector != null;
    this.conversationPresenterMembersInjector = conversationPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConversationPresenter get() {
    // No instance is reused between calls.
    return MembersInjectors.injectMembers(
        conversationPresenterMembersInjector, new ConversationPresenter(modelProvider.get()));
  }

  public static Factory<ConversationPresenter> create(
      MembersInjector<ConversationPresenter> conversationPresenterMembersInjector,
      Provider<ConversationModel> modelProvider) {
    return new ConversationPresenter_Factory(conversationPresenterMembersInjector, modelProvider);
  }
}
