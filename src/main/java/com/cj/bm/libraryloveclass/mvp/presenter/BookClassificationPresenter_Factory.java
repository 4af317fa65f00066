/*
 * Dagger factory that builds a BookClassificationPresenter: get() constructs it from the model
 * supplied by modelProvider, then runs the members injector on the new instance before handing it
 * back.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.BookClassificationModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookClassificationPresenter_Factory implements Factory<BookClassificationPresenter> {
  private final MembersInjector<BookClassificationPresenter> bookClassificationPresenterMembersInjector;
  private final Provider<BookClassificationModel> modelProvider;

  public BookClassificationPresenter_Factory(MembersInjector<BookClassificationPresenter> bookClassificationPresenterMembersInjector, Provider<BookClassificationModel> modelProvider) {  
    // These null checks run only when Java assertions are enabled, so otherwise a null argument is
    // accepted here and is first dereferenced in get().
    assert bookClassificationPresenterMembersInjector != null;
    this.bookClassificationPresenterMembersInjector = bookClassificationPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public BookClassificationPresenter get() {  
    // Each call builds a fresh presenter, and field and method injection happen only after the
    // constructor has received the model.
    return MembersInjectors.injectMembers(bookClassificationPresenterMembersInjector, new BookClassificationPresenter(modelProvider.get()));
  }

  public static Factory<BookClassificationPresenter> create(MembersInjector<BookClassificationPresenter> bookClassificationPresenterMembersInjector, Provider<BookClassificationModel> modelProvider) {    
    return new BookClassificationPresenter_Factory(bookClassificationPresenterMembersInjector, modelProvider);
  }
}
