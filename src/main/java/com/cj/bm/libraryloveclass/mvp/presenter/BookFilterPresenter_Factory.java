/*
 * Dagger factory producing BookFilterPresenter instances: the model comes from modelProvider, and
 * the members injector runs on each new presenter before get() returns it.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.BookFilterModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookFilterPresenter_Factory implements Factory<BookFilterPresenter> {
    private final MembersInjector<BookFilterPresenter> bookFilterPresenterMembersInjector;

    private final Provider<BookFilterModel> modelProvider;

    public BookFilterPresenter_Factory(
            MembersInjector<BookFilterPresenter> bookFilterPresenterMembersInjector,
            Provider<BookFilterModel> modelProvider) {
        // Checked only when assertions are enabled; otherwise a null injector or provider is
        // stored and first used in get().
        assert bookFilterPresenterMembersInjector != null;
        this.bookFilterPresenterMembersInjector = bookFilterPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public BookFilterPresenter get() {
        // No caching here: every get() call constructs another presenter around a model obtained
        // from the provider.
        return MembersInjectors.injectMembers(
                bookFilterPresenterMembersInjector, new BookFilterPresenter(modelProvider.get()));
    }

    public static Factory<BookFilterPresenter> create(
            MembersInjector<BookFilterPresenter> bookFilterPresenterMembersInjector,
            Provider<BookFilterModel> modelProvider) {
        return new BookFilterPresenter_Factory(bookFilterPresenterMembersInjector, modelProvider);
    }
}
