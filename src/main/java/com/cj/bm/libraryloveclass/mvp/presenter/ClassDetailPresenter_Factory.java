/*
 * Supplies ClassDetailPresenter objects to a Dagger graph. get() constructs the presenter from
 * modelProvider's ClassDetailModel and applies the stored members injector to it. It returns the
 * same instance it built. The factory keeps no other state.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.ClassDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassDetailPresenter_Factory implements Factory<ClassDetailPresenter> {
  private final MembersInjector<ClassDetailPresenter> classDetailPresenterMembersInjector;

  private final Provider<ClassDetailModel> modelProvider;

  public ClassDetailPresenter_Factory(
      MembersInjector<ClassDetailPresenter> classDetailPresenterMembersInjector,
      Provider<ClassDetailModel> modelProvider) {
    // The asserts are active only with assertions enabled; otherwise a null collaborator fails
    // later, when get() uses it.
    assert classDetailPresenterMembersInjector != null;
    this.classDetailPresenterMembersInjector = classDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassDetailPresenter get() {
    // get() does not cache, so each call yields a separate presenter built with a model from a new
    // modelProvider.get() call.
    return MembersInjectors.injectMembers(
        classDetailPresenterMembersInjector, new ClassDetailPresenter(modelProvider.get()));
  }

  /**
   * Static form of the constructor; it returns the result typed as Factory.
   */
  public static Factory<ClassDetailPresenter> create(
      MembersInjector<ClassDetailPresenter> classDetailPresenterMembersInjector,
      Provider<ClassDetailModel> modelProvider) {
    return new ClassDetailPresenter_Factory(classDetailPresenterMembersInjector, modelProvider);
  }
}
