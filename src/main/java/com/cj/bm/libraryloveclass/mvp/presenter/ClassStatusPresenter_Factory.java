/*
 * Builds ClassStatusPresenter objects for a Dagger graph. get() constructs the presenter from the
 * ClassStatusModel that modelProvider returns and hands it to the members injector. It returns the
 * injected instance. Both collaborators are fixed at construction.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.ClassStatusModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassStatusPresenter_Factory implements Factory<ClassStatusPresenter> {
  private final MembersInjector<ClassStatusPresenter> classStatusPresenterMembersInjector;

  private final Provider<ClassStatusModel> modelProvider;

  public ClassStatusPresenter_Factory(
      MembersInjector<ClassStatusPresenter> classStatusPresenterMembersInjector,
      Provider<ClassStatusModel> modelProvider) {
    // When assertions are disabled at run time these lines do nothing, and a null would surface
    // only inside get().
    assert classStatusPresenterMembersInjector != null;
    this.classStatusPresenterMembersInjector = classStatusPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassStatusPresenter get() {
    // Every call creates a separate presenter and asks modelProvider again, so no instance is
    // reused here.
    return MembersInjectors.injectMembers(
        classStatusPresenterMembersInjector, new ClassStatusPresenter(modelProvider.get()));
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<ClassStatusPresenter> create(
      MembersInjector<ClassStatusPresenter> classStatusPresenterMembersInjector,
      Provider<ClassStatusModel> modelProvider) {
    return new ClassStatusPresenter_Factory(classStatusPresenterMembersInjector, modelProvider);
  }
}
