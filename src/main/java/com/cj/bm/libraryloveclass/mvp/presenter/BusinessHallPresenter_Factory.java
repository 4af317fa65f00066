/*
 * Dagger factory that supplies BusinessHallPresenter objects: get() constructs one around the
 * model from modelProvider, then passes it through the members injector before returning.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.BusinessHallModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessHallPresenter_Factory implements Factory<BusinessHallPresenter> {
    private final MembersInjector<BusinessHallPresenter> businessHallPresenterMembersInjector;

    private final Provider<BusinessHallModel> modelProvider;

    public BusinessHallPresenter_Factory(
            MembersInjector<BusinessHallPresenter> businessHallPresenterMembersInjector,
            Provider<BusinessHallModel> modelProvider) {
        // Null checks that only take effect with assertions enabled; otherwise a null value is
        // stored and first dereferenced when get() runs.
        assert businessHallPresenterMembersInjector != null;
        this.businessHallPresenterMembersInjector = businessHallPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public BusinessHallPresenter get() {
        // Builds a new presenter per call, fetching its model from the provider each time.
        return MembersInjectors.injectMembers(
                businessHallPresenterMembersInjector, new BusinessHallPresenter(modelProvider.get()));
    }

    public static Factory<BusinessHallPresenter> create(
            MembersInjector<BusinessHallPresenter> businessHallPresenterMembersInjector,
            Provider<BusinessHallModel> modelProvider) {
        return new BusinessHallPresenter_Factory(businessHallPresenterMembersInjector, modelProvider);
    }
}
