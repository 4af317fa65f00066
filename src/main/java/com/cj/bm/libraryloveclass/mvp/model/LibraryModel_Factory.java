/*
 * Builds LibraryModel instances for injection: get asks the provider for an IRepositoryManager,
 * constructs a fresh model and passes it through the members injector, so every call yields a new
 * object. create wraps the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LibraryModel_Factory implements Factory<LibraryModel> {
  private final MembersInjector<LibraryModel> libraryModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LibraryModel_Factory(
      MembersInjector<LibraryModel> libraryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These null checks run only with assertions enabled. Without them, a null provider surfaces
    // as an exception on the first get.
    assert libraryModelMembersInjector != null;
    this.libraryModelMembersInjector = libraryModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LibraryModel get() {
    return MembersInjectors.injectMembers(
        libraryModelMembersInjector, new LibraryModel(repositoryManagerProvider.get()));
  }

  public static Factory<LibraryModel> create(
      MembersInjector<LibraryModel> libraryModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LibraryModel_Factory(libraryModelMembersInjector, repositoryManagerProvider);
  }
}
