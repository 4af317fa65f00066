/*
 * Dagger factory for BooksListModel: get makes a new model with the IRepositoryManager from the
 * provider, runs the members injector on that instance and returns it, and create wraps the
 * injector and provider in a new factory.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for BooksListModel.
 */
public final class BooksListModel_Factory implements Factory<BooksListModel> {
  private final MembersInjector<BooksListModel> booksListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BooksListModel_Factory(
      MembersInjector<BooksListModel> booksListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Assertions are off unless enabled at run time, so these checks may not stop a null argument.
    assert booksListModelMembersInjector != null;
    this.booksListModelMembersInjector = booksListModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BooksListModel get() {
    // Each call to get builds a new instance; the factory itself keeps none.
    return MembersInjectors.injectMembers(
        booksListModelMembersInjector, new BooksListModel(repositoryManagerProvider.get()));
  }

  public static Factory<BooksListModel> create(
      MembersInjector<BooksListModel> booksListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BooksListModel_Factory(booksListModelMembersInjector, repositoryManagerProvider);
  }
}
