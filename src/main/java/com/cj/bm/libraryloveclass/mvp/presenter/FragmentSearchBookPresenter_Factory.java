/*
 * Creates FragmentSearchBookPresenter objects. get() obtains a FragmentSearchBookModel from
 * modelProvider, builds the presenter with it, applies the members injector to the new object and
 * returns that object. The factory holds only the two final dependencies handed to create() or the
 * constructor, so each get() returns a fresh presenter.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.FragmentSearchBookModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentSearchBookPresenter_Factory implements Factory<FragmentSearchBookPresenter> {
  private final MembersInjector<FragmentSearchBookPresenter> fragmentSearchBookPresenterMembersInjector;

  private final Provider<FragmentSearchBookModel> modelProvider;

  public FragmentSearchBookPresenter_Factory(
      MembersInjector<FragmentSearchBookPresenter> fragmentSearchBookPresenterMembersInjector,
      Provider<FragmentSearchBookModel> modelProvider) {
    // These checks run only with JVM assertions enabled; without them a null argument is stored as
    // is.
    assert fragmentSearchBookPresenterMembersInjector != null;
    this.fragmentSearchBookPresenterMembersInjector = fragmentSearchBookPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentSearchBookPresenter get() {
    return MembersInjectors.injectMembers(
        fragmentSearchBookPresenterMembersInjector, new FragmentSearchBookPresenter(modelProvider.get()));
  }

  public static Factory<FragmentSearchBookPresenter> create(
      MembersInjector<FragmentSearchBookPresenter> fragmentSearchBookPresenterMembersInjector,
      Provider<FragmentSearchBookModel> modelProvider) {
    return new FragmentSearchBookPresenter_Factory(fragmentSearchBookPresenterMembersInjector, modelProvider);
  }
}
