/*
 * Builds LibraryDetailPresenter instances for Dagger. get takes a LibraryDetailModel from the
 * stored provider, passes it to the presenter's constructor, then runs the stored members injector
 * on the new object before returning it.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.LibraryDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LibraryDetailPresenter_Factory implements Factory<LibraryDetailPresenter> {
  private final MembersInjector<LibraryDetailPresenter> libraryDetailPresenterMembersInjector;

  private final Provider<LibraryDetailModel> modelProvider;

  public LibraryDetailPresenter_Factory(
      MembersInjector<LibraryDetailPresenter> libraryDetailPresenterMembersInjector,
      Provider<LibraryDetailModel> modelProvider) {
    // Java assert statements run only when assertions are enabled. With them off, a null argument
    // is stored here unchecked and fails later inside get.
    assert libraryDetailPresenterMembersInjector != null;
    this.libraryDetailPresenterMembersInjector = libraryDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LibraryDetailPresenter get() {
    // Each call builds a new presenter and asks the provider for a model again. The constructor
    // has to run first because the members injector fills fields on an existing instance.
    return MembersInjectors.injectMembers(
        libraryDetailPresenterMembersInjector, new LibraryDetailPresenter(modelProvider.get()));
  }

  public static Factory<LibraryDetailPresenter> create(
      MembersInjector<LibraryDetailPresenter> libraryDetailPresenterMembersInjector,
      Provider<LibraryDetailModel> modelProvider) {
    return new LibraryDetailPresenter_Factory(libraryDetailPresenterMembersInjector, modelProvider);
  }
}
