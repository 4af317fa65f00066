/*
 * Supplies LendingGuidePresenter instances. Each get() constructs one with a LendingGuideModel
 * taken from modelProvider and runs the members injector on it before returning. create() is a
 * static shortcut for the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.LendingGuideModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LendingGuidePresenter_Factory implements Factory<LendingGuidePresenter> {
  private final MembersInjector<LendingGuidePresenter> lendingGuidePresenterMembersInjector;

  private final Provider<LendingGuideModel> modelProvider;

  public LendingGuidePresenter_Factory(
      MembersInjector<LendingGuidePresenter> lendingGuidePresenterMembersInjector,
      Provider<LendingGuideModel> modelProvider) {
    // Without JVM assertions enabled these checks do nothing, so a null argument fails only once
    // get() uses it.
    assert lendingGuidePresenterMembersInjector != null;
    this.lendingGuidePresenterMembersInjector = lendingGuidePresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LendingGuidePresenter get() {
    // injectMembers returns the instance it injected, so get() hands back the injected presenter.
    return MembersInjectors.injectMembers(
        lendingGuidePresenterMembersInjector, new LendingGuidePresenter(modelProvider.get()));
  }

  public static Factory<LendingGuidePresenter> create(
      MembersInjector<LendingGuidePresenter> lendingGuidePresenterMembersInjector,
      Provider<LendingGuideModel> modelProvider) {
    return new LendingGuidePresenter_Factory(lendingGuidePresenterMembersInjector, modelProvider);
  }
}
