/*
 * Creates ClassTestPresenter instances for a Dagger graph. get() takes a ClassTestModel from
 * modelProvider, constructs the presenter and runs the stored members injector on it. It returns
 * the same object it built. Nothing else is held by the factory.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.ClassTestModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassTestPresenter_Factory implements Factory<ClassTestPresenter> {
  private final MembersInjector<ClassTestPresenter> classTestPresenterMembersInjector;

  private final Provider<ClassTestModel> modelProvider;

  public ClassTestPresenter_Factory(
      MembersInjector<ClassTestPresenter> classTestPresenterMembersInjector,
      Provider<ClassTestModel> modelProvider) {
    // The asserts guard construction only when assertions are enabled; otherwise a null is stored
    // and fails on first use in get().
    assert classTestPresenterMembersInjector != null;
    this.classTestPresenterMembersInjector = classTestPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassTestPresenter get() {
    // Not cached: each get() gives a fresh presenter built from another modelProvider.get() call.
    return MembersInjectors.injectMembers(
        classTestPresenterMembersInjector, new ClassTestPresenter(modelProvider.get()));
  }

  /**
   * Static constructor wrapper returning the Factory interface.
   */
  public static Factory<ClassTestPresenter> create(
      MembersInjector<ClassTestPresenter> classTestPresenterMembersInjector,
      Provider<ClassTestModel> modelProvider) {
    return new ClassTestPresenter_Factory(classTestPresenterMembersInjector, modelProvider);
  }
}
