/*
 * Produces FragmentBorrowBookPresenter instances for Dagger from two final fields: a provider for
 * the FragmentBorrowBookModel and a members injector for the presenter. get builds a presenter
 * with a newly provided model, injects its members and returns that same object, while create is
 * only a static shortcut to the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.FragmentBorrowBookModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentBorrowBookPresenter_Factory implements Factory<FragmentBorrowBookPresenter> {
  private final MembersInjector<FragmentBorrowBookPresenter> fragmentBorrowBookPresenterMembersInjector;

  private final Provider<FragmentBorrowBookModel> modelProvider;

  public FragmentBorrowBookPresenter_Factory(
      MembersInjector<FragmentBorrowBookPresenter> fragmentBorrowBookPresenterMembersInjector,
      Provider<FragmentBorrowBookModel> modelProvider) {
    assert fragmentBorrowBookPresenterMembersInjector != null;
    this.fragmentBorrowBookPresenterMembersInjector = fragmentBorrowBookPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentBorrowBookPresenter get() {
    // Injection runs after construction, so injected members are not yet set while the constructor
    // runs.
    return MembersInjectors.injectMembers(
        fragmentBorrowBookPresenterMembersInjector,
        new FragmentBorrowBookPresenter(modelProvider.get()));
  }

  public static Factory<FragmentBorrowBookPresenter> create(
      MembersInjector<FragmentBorrowBookPresenter> fragmentBorrowBookPresenterMembersInjector,
      Provider<FragmentBorrowBookModel> modelProvider) {
    return new FragmentBorrowBookPresenter_Factory(
        fragmentBorrowBookPresenterMembersInjector, modelProvider);
  }
}
