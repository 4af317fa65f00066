/*
 * Dagger factory for AboutUsPresenter. Each get() call builds a new presenter from a freshly
 * provided model, then runs the members injector on it before returning it. Both dependencies are
 * fixed at construction, and create() is a static shortcut to the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.AboutUsModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector;

  private final Provider<AboutUsModel> modelProvider;

  public AboutUsPresenter_Factory(
      MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector,
      Provider<AboutUsModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null is stored and
    // fails later in get().
    assert aboutUsPresenterMembersInjector != null;
    this.aboutUsPresenterMembersInjector = aboutUsPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // The constructor runs first and field injection second, so injected fields are not yet set
    // inside the constructor.
    return MembersInjectors.injectMembers(
        aboutUsPresenterMembersInjector, new AboutUsPresenter(modelProvider.get()));
  }

  public static Factory<AboutUsPresenter> create(
      MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector,
      Provider<AboutUsModel> modelProvider) {
    return new AboutUsPresenter_Factory(aboutUsPresenterMembersInjector, modelProvider);
  }
}
