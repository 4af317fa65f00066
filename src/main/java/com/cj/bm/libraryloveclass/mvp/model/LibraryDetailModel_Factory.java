/*
 * Supplies LibraryDetailModel instances: each get call pulls an IRepositoryManager from the
 * provider, constructs a new model with it, and runs the members injector on it before returning
 * it. create is a static shortcut for the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LibraryDetailModel_Factory implements Factory<LibraryDetailModel> {
  private final MembersInjector<LibraryDetailModel> libraryDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LibraryDetailModel_Factory(
      MembersInjector<LibraryDetailModel> libraryDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts reject null dependencies only when assertions are enabled. Otherwise a null
    // provider slips through and fails at the first get call.
    assert libraryDetailModelMembersInjector != null;
    this.libraryDetailModelMembersInjector = libraryDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LibraryDetailModel get() {
    return MembersInjectors.injectMembers(
        libraryDetailModelMembersInjector,
        new LibraryDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<LibraryDetailModel> create(
      MembersInjector<LibraryDetailModel> libraryDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LibraryDetailModel_Factory(libraryDetailModelMembersInjector, repositoryManagerProvider);
  }
}
