/*
 * Creates FragmengClassTestPresenter objects for Dagger: each get asks the model provider for a
 * FragmentClassTestModel, constructs the presenter with it and runs the members injector on the
 * result. The fields are set once in the constructor and never change, so one factory can serve
 * any number of get calls.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.FragmentClassTestModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmengClassTestPresenter_Factory implements Factory<FragmengClassTestPresenter> {
  private final MembersInjector<FragmengClassTestPresenter> fragmengClassTestPresenterMembersInjector;

  private final Provider<FragmentClassTestModel> modelProvider;

  public FragmengClassTestPresenter_Factory(
      MembersInjector<FragmengClassTestPresenter> fragmengClassTestPresenterMembersInjector,
      Provider<FragmentClassTestModel> modelProvider) {
    assert fragmengClassTestPresenterMembersInjector != null;
    this.fragmengClassTestPresenterMembersInjector = fragmengClassTestPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmengClassTestPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, and get hands that
    // instance back.
    return MembersInjectors.injectMembers(
        fragmengClassTestPresenterMembersInjector, new FragmengClassTestPresenter(modelProvider.get()));
  }

  public static Factory<FragmengClassTestPresenter> create(
      MembersInjector<FragmengClassTestPresenter> fragmengClassTestPresenterMembersInjector,
      Provider<FragmentClassTestModel> modelProvider) {
    return new FragmengClassTestPresenter_Factory(
        fragmengClassTestPresenterMembersInjector, modelProvider);
  }
}
