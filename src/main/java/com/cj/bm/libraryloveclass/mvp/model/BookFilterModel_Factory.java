/*
 * Dagger factory that builds BookFilterModel: get creates a new model from the IRepositoryManager
 * the provider returns, then runs the members injector on it before returning it. create is the
 * static entry point that wraps the two arguments in a new factory.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for BookFilterModel.
 */
public final class BookFilterModel_Factory implements Factory<BookFilterModel> {
  private final MembersInjector<BookFilterModel> bookFilterModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BookFilterModel_Factory(
      MembersInjector<BookFilterModel> bookFilterModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These asserts only run when Java assertions are enabled; otherwise null arguments are stored
    // as given.
    assert bookFilterModelMembersInjector != null;
    this.bookFilterModelMembersInjector = bookFilterModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BookFilterModel get() {
    return MembersInjectors.injectMembers(
        bookFilterModelMembersInjector, new BookFilterModel(repositoryManagerProvider.get()));
  }

  public static Factory<BookFilterModel> create(
      MembersInjector<BookFilterModel> bookFilterModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BookFilterModel_Factory(bookFilterModelMembersInjector, repositoryManagerProvider);
  }
}
