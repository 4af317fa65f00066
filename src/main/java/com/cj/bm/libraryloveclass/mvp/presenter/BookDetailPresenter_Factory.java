/*
 * Dagger factory for BookDetailPresenter: get() creates the presenter with a model taken from
 * modelProvider and then applies the members injector before returning it.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.BookDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookDetailPresenter_Factory implements Factory<BookDetailPresenter> {
    private final MembersInjector<BookDetailPresenter> bookDetailPresenterMembersInjector;

    private final Provider<BookDetailModel> modelProvider;

    public BookDetailPresenter_Factory(
            MembersInjector<BookDetailPresenter> bookDetailPresenterMembersInjector,
            Provider<BookDetailModel> modelProvider) {
        // Assertions are off unless enabled at runtime, so these checks may not run and a null
        // argument would only be reached inside get().
        assert bookDetailPresenterMembersInjector != null;
        this.bookDetailPresenterMembersInjector = bookDetailPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public BookDetailPresenter get() {
        // Creates a new presenter on every call, fetching the model from the provider each time;
        // field injection follows construction.
        return MembersInjectors.injectMembers(
                bookDetailPresenterMembersInjector, new BookDetailPresenter(modelProvider.get()));
    }

    public static Factory<BookDetailPresenter> create(
            MembersInjector<BookDetailPresenter> bookDetailPresenterMembersInjector,
            Provider<BookDetailModel> modelProvider) {
        return new BookDetailPresenter_Factory(bookDetailPresenterMembersInjector, modelProvider);
    }
}
