/*
 * Dagger factory for AgreeProtocolPresenter. It keeps a members injector and a model provider, and
 * on each get() builds a new presenter from a new model before applying member injection. create()
 * is the static entry point that builds the factory with the same two dependencies.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.AgreeProtocolModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AgreeProtocolPresenter_Factory implements Factory<AgreeProtocolPresenter> {
  private final MembersInjector<AgreeProtocolPresenter> agreeProtocolPresenterMembersInjector;

  private final Provider<AgreeProtocolModel> modelProvider;

  public AgreeProtocolPresenter_Factory(
      MembersInjector<AgreeProtocolPresenter> agreeProtocolPresenterMembersInjector,
      Provider<AgreeProtocolModel> modelProvider) {
    // These checks are active only with assertions enabled, so a null dependency would otherwise
    // surface later in get().
    assert agreeProtocolPresenterMembersInjector != null;
    this.agreeProtocolPresenterMembersInjector = agreeProtocolPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AgreeProtocolPresenter get() {
    // Returns the same presenter it was given, now with any injectable fields filled in.
    return MembersInjectors.injectMembers(
        agreeProtocolPresenterMembersInjector, new AgreeProtocolPresenter(modelProvider.get()));
  }

  public static Factory<AgreeProtocolPresenter> create(
      MembersInjector<AgreeProtocolPresenter> agreeProtocolPresenterMembersInjector,
      Provider<AgreeProtocolModel> modelProvider) {
    return new AgreeProtocolPresenter_Factory(agreeProtocolPresenterMembersInjector, modelProvider);
  }
}
