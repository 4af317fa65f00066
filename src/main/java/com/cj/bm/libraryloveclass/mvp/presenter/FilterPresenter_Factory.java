/*
 * Supplies FilterPresenter instances to Dagger: get constructs one with a model from the model
 * provider, then passes it through the members injector before returning it. Both dependencies are
 * asserted non-null at construction, which takes effect only when assertions are enabled.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.FilterModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FilterPresenter_Factory implements Factory<FilterPresenter> {
  private final MembersInjector<FilterPresenter> filterPresenterMembersInjector;

  private final Provider<FilterModel> modelProvider;

  public FilterPresenter_Factory(
      MembersInjector<FilterPresenter> filterPresenterMembersInjector,
      Provider<FilterModel> modelProvider) {
    assert filterPresenterMembersInjector != null;
    this.filterPresenterMembersInjector = filterPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FilterPresenter get() {
    // The provider is called once per get, so each presenter receives whatever model the provider
    // yields at that moment.
    return MembersInjectors.injectMembers(
        filterPresenterMembersInjector, new FilterPresenter(modelProvider.get()));
  }

  public static Factory<FilterPresenter> create(
      MembersInjector<FilterPresenter> filterPresenterMembersInjector,
      Provider<FilterModel> modelProvider) {
    return new FilterPresenter_Factory(filterPresenterMembersInjector, modelProvider);
  }
}
