/*
 * Dagger Factory that builds a FilterAreaPresenter by constructing it with a model from the model
 * provider and then running the members injector on the new instance. The static create method
 * only wraps the two arguments, and each get call makes a new presenter and asks the provider for
 * a model.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.FilterAreaModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FilterAreaPresenter_Factory implements Factory<FilterAreaPresenter> {
  private final MembersInjector<FilterAreaPresenter> filterAreaPresenterMembersInjector;

  private final Provider<FilterAreaModel> modelProvider;

  public FilterAreaPresenter_Factory(
      MembersInjector<FilterAreaPresenter> filterAreaPresenterMembersInjector,
      Provider<FilterAreaModel> modelProvider) {
    assert filterAreaPresenterMembersInjector != null;
    this.filterAreaPresenterMembersInjector = filterAreaPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FilterAreaPresenter get() {
    // Construction comes first so that the constructor receives the model.
    // MembersInjectors.injectMembers then applies field and method injection to that instance and
    // returns it.
    return MembersInjectors.injectMembers(
        filterAreaPresenterMembersInjector, new FilterAreaPresenter(modelProvider.get()));
  }

  public static Factory<FilterAreaPresenter> create(
      MembersInjector<FilterAreaPresenter> filterAreaPresenterMembersInjector,
      Provider<FilterAreaModel> modelProvider) {
    return new FilterAreaPresenter_Factory(filterAreaPresenterMembersInjector, modelProvider);
  }
}
