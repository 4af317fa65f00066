/*
 * Builds LibraryPresenter instances for Dagger. It takes a LibraryModel from the stored provider,
 * constructs the presenter with it, and runs the stored members injector on the result.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.LibraryModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LibraryPresenter_Factory implements Factory<LibraryPresenter> {
  private final MembersInjector<LibraryPresenter> libraryPresenterMembersInjector;

  private final Provider<LibraryModel> modelProvider;

  public LibraryPresenter_Factory(
      MembersInjector<LibraryPresenter> libraryPresenterMembersInjector,
      Provider<LibraryModel> modelProvider) {
    assert libraryPresenterMembersInjector != null;
    this.libraryPresenterMembersInjector = libraryPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LibraryPresenter get() {
    // Every call yields a new presenter whose paging starts at pageIndex 1, built around whatever
    // model the provider returns at that moment.
    return MembersInjectors.injectMembers(
        libraryPresenterMembersInjector, new LibraryPresenter(modelProvider.get()));
  }

  public static Factory<LibraryPresenter> create(
      MembersInjector<LibraryPresenter> libraryPresenterMembersInjector,
      Provider<LibraryModel> modelProvider) {
    return new LibraryPresenter_Factory(libraryPresenterMembersInjector, modelProvider);
  }
}
