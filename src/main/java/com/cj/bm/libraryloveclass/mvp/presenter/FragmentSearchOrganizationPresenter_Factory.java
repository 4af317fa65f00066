/*
 * Produces FragmentSearchOrganizationPresenter objects. get() reads a
 * FragmentSearchOrganizationModel from modelProvider and hands it to the presenter constructor,
 * then passes the new presenter through the members injector and returns it. Dependencies arrive
 * through the static create() or the constructor and stay fixed in final fields. The factory
 * shares no presenter between calls; each get() builds a new one.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.FragmentSearchOrganizationModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentSearchOrganizationPresenter_Factory implements Factory<FragmentSearchOrganizationPresenter> {
  private final MembersInjector<FragmentSearchOrganizationPresenter> fragmentSearchOrganizationPresenterMembersInjector;

  private final Provider<FragmentSearchOrganizationModel> modelProvider;

  public FragmentSearchOrganizationPresenter_Factory(
      MembersInjector<FragmentSearchOrganizationPresenter> fragmentSearchOrganizationPresenterMembersInjector,
      Provider<FragmentSearchOrganizationModel> modelProvider) {
    // Checked only when assertions are enabled at run time; otherwise a null is stored without
    // complaint.
    assert fragmentSearchOrganizationPresenterMembersInjector != null;
    this.fragmentSearchOrganizationPresenterMembersInjector = fragmentSearchOrganizationPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentSearchOrganizationPresenter get() {
    return MembersInjectors.injectMembers(
        fragmentSearchOrganizationPresenterMembersInjector, new FragmentSearchOrganizationPresenter(modelProvider.get()));
  }

  public static Factory<FragmentSearchOrganizationPresenter> create(
      MembersInjector<FragmentSearchOrganizationPresenter> fragmentSearchOrganizationPresenterMembersInjector,
      Provider<FragmentSearchOrganizationModel> modelProvider) {
    return new FragmentSearchOrganizationPresenter_Factory(fragmentSearchOrganizationPresenterMembersInjector, modelProvider);
  }
}
