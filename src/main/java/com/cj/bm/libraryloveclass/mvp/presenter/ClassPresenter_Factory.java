package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.ClassModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Produces ClassPresenter instances for a Dagger graph. get() builds the presenter with a
 * ClassModel taken from modelProvider and runs the members injector on it. It then returns that
 * instance. The injector and the provider are set once, in the constructor.
 */
public final class ClassPresenter_Factory implements Factory<ClassPresenter> {
  private final MembersInjector<ClassPresenter> classPresenterMembersInjector;

  private final Provider<ClassModel> modelProvider;

  public ClassPresenter_Factory(
      MembersInjector<ClassPresenter> classPresenterMembersInjector,
      Provider<ClassModel> modelProvider) {
    // These checks take effect only when assertions are enabled at run time.
    assert classPresenterMembersInjector != null;
    this.classPresenterMembersInjector = classPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassPresenter get() {
    // A new presenter is made on every call; this factory holds no instance between calls.
    return MembersInjectors.injectMembers(
        classPresenterMembersInjector, new ClassPresenter(modelProvider.get()));
  }

  /**
   * Same as the constructor, exposed as a static method returning Factory.
   */
  public static Factory<ClassPresenter> create(
      MembersInjector<ClassPresenter> classPresenterMembersInjector,
      Provider<ClassModel> modelProvider) {
    return new ClassPresenter_Factory(classPresenterMembersInjector, modelProvider);
  }
}
