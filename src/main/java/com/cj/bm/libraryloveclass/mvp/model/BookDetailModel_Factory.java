/*
 * Factory that builds BookDetailModel. get() pulls a repository manager from its provider,
 * constructs the model, and returns it after the members injector has run on it. create() offers
 * the same construction through a static method, and both dependencies stay fixed once the factory
 * exists.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookDetailModel_Factory implements Factory<BookDetailModel> {
  private final MembersInjector<BookDetailModel> bookDetailModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BookDetailModel_Factory(
      MembersInjector<BookDetailModel> bookDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These checks are assert statements, so they only act when assertions are enabled; otherwise
    // null arguments pass through to the fields.
    assert bookDetailModelMembersInjector != null;
    this.bookDetailModelMembersInjector = bookDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BookDetailModel get() {
    // Every call yields a distinct model, built with the manager the provider returns at that
    // time.
    return MembersInjectors.injectMembers(
        bookDetailModelMembersInjector, new BookDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<BookDetailModel> create(
      MembersInjector<BookDetailModel> bookDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BookDetailModel_Factory(bookDetailModelMembersInjector, repositoryManagerProvider);
  }
}
