/*
 * Dagger factory for BooksListPresenter: get() builds the presenter from the model given by
 * modelProvider and then lets the members injector fill it in.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.BooksListModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BooksListPresenter_Factory implements Factory<BooksListPresenter> {
    private final MembersInjector<BooksListPresenter> booksListPresenterMembersInjector;

    private final Provider<BooksListModel> modelProvider;

    public BooksListPresenter_Factory(
            MembersInjector<BooksListPresenter> booksListPresenterMembersInjector,
            Provider<BooksListModel> modelProvider) {
        // These checks depend on assertions being enabled at runtime; without them a null argument
        // is only reached inside get().
        assert booksListPresenterMembersInjector != null;
        this.booksListPresenterMembersInjector = booksListPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public BooksListPresenter get() {
        // Each call yields a separate presenter, and the model is requested from the provider on
        // every call.
        return MembersInjectors.injectMembers(
                booksListPresenterMembersInjector, new BooksListPresenter(modelProvider.get()));
    }

    public static Factory<BooksListPresenter> create(
            MembersInjector<BooksListPresenter> booksListPresenterMembersInjector,
            Provider<BooksListModel> modelProvider) {
        return new BooksListPresenter_Factory(booksListPresenterMembersInjector, modelProvider);
    }
}
