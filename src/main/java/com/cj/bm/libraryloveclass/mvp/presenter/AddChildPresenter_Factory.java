/*
 * Dagger factory for AddChildPresenter. get() pulls a model from the provider, constructs a new
 * presenter, and then injects its members, so every call returns a separate instance. create()
 * simply wraps the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.AddChildModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddChildPresenter_Factory implements Factory<AddChildPresenter> {
  private final MembersInjector<AddChildPresenter> addChildPresenterMembersInjector;

  private final Provider<AddChildModel> modelProvider;

  public AddChildPresenter_Factory(
      MembersInjector<AddChildPresenter> addChildPresenterMembersInjector,
      Provider<AddChildModel> modelProvider) {
    // Null checks here are skipped unless assertions are turned on.
    assert addChildPresenterMembersInjector != null;
    this.addChildPresenterMembersInjector = addChildPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddChildPresenter get() {
    // Members are injected only after the constructor has finished.
    return MembersInjectors.injectMembers(
        addChildPresenterMembersInjector, new AddChildPresenter(modelProvider.get()));
  }

  public static Factory<AddChildPresenter> create(
      MembersInjector<AddChildPresenter> addChildPresenterMembersInjector,
      Provider<AddChildModel> modelProvider) {
    return new AddChildPresenter_Factory(addChildPresenterMembersInjector, modelProvider);
  }
}
