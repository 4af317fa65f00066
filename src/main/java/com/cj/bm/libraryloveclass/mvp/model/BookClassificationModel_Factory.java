package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for BookClassificationModel.
 */
public final class BookClassificationModel_Factory implements Factory<BookClassificationModel> {
  private final MembersInjector<BookClassificationModel> bookClassificationModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BookClassificationModel_Factory(
      MembersInjector<BookClassificationModel> bookClassificationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These checks run only with assertions enabled; otherwise a null is stored and fails later in
    // get().
    assert bookClassificationModelMembersInjector != null;
    this.bookClassificationModelMembersInjector = bookClassificationModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call builds a new instance, asks the provider again, then applies members injection.
   */
  @Override
  public BookClassificationModel get() {
    return MembersInjectors.injectMembers(
        bookClassificationModelMembersInjector,
        new BookClassificationModel(repositoryManagerProvider.get()));
  }

  public static Factory<BookClassificationModel> create(
      MembersInjector<BookClassificationModel> bookClassificationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BookClassificationModel_Factory(
        bookClassificationModelMembersInjector, repositoryManagerProvider);
  }
}
