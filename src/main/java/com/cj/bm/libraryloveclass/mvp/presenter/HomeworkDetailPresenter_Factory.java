/*
 * Produces HomeworkDetailPresenter instances. get() fetches a HomeworkDetailModel from the
 * provider, constructs the presenter with it, runs the members injector and returns the injected
 * object. create() is a static shortcut for the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.HomeworkDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeworkDetailPresenter_Factory implements Factory<HomeworkDetailPresenter> {
  private final MembersInjector<HomeworkDetailPresenter> homeworkDetailPresenterMembersInjector;

  private final Provider<HomeworkDetailModel> modelProvider;

  public HomeworkDetailPresenter_Factory(
      MembersInjector<HomeworkDetailPresenter> homeworkDetailPresenterMembersInjector,
      Provider<HomeworkDetailModel> modelProvider) {
    // These asserts are skipped unless the JVM runs with assertions enabled, so a null argument
    // may surface only when get() dereferences it.
    assert homeworkDetailPresenterMembersInjector != null;
    this.homeworkDetailPresenterMembersInjector = homeworkDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeworkDetailPresenter get() {
    // Each call builds a new presenter, with a model taken from modelProvider each time.
    return MembersInjectors.injectMembers(
        homeworkDetailPresenterMembersInjector, new HomeworkDetailPresenter(modelProvider.get()));
  }

  public static Factory<HomeworkDetailPresenter> create(
      MembersInjector<HomeworkDetailPresenter> homeworkDetailPresenterMembersInjector,
      Provider<HomeworkDetailModel> modelProvider) {
    return new HomeworkDetailPresenter_Factory(homeworkDetailPresenterMembersInjector, modelProvider);
  }
}
