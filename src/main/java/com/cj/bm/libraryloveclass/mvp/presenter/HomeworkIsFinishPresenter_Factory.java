/*
 * Builds HomeworkIsFinishPresenter objects on demand. Each get() takes a model from modelProvider,
 * calls the presenter constructor with it, and lets the members injector fill fields before
 * returning. create() wraps the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.HomeworkIsFinishModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeworkIsFinishPresenter_Factory
    implements Factory<HomeworkIsFinishPresenter> {
  private final MembersInjector<HomeworkIsFinishPresenter> homeworkIsFinishPresenterMembersInjector;

  private final Provider<HomeworkIsFinishModel> modelProvider;

  public HomeworkIsFinishPresenter_Factory(
      MembersInjector<HomeworkIsFinishPresenter> homeworkIsFinishPresenterMembersInjector,
      Provider<HomeworkIsFinishModel> modelProvider) {
    // These checks run only with JVM assertions enabled; without them a null injector or provider
    // is accepted here and fails when get() first uses it.
    assert homeworkIsFinishPresenterMembersInjector != null;
    this.homeworkIsFinishPresenterMembersInjector = homeworkIsFinishPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeworkIsFinishPresenter get() {
    // Injection must follow construction; MembersInjectors.injectMembers returns the instance it
    // was given.
    return MembersInjectors.injectMembers(
        homeworkIsFinishPresenterMembersInjector,
        new HomeworkIsFinishPresenter(modelProvider.get()));
  }

  public static Factory<HomeworkIsFinishPresenter> create(
      MembersInjector<HomeworkIsFinishPresenter> homeworkIsFinishPresenterMembersInjector,
      Provider<HomeworkIsFinishModel> modelProvider) {
    return new HomeworkIsFinishPresenter_Factory(
        homeworkIsFinishPresenterMembersInjector, modelProvider);
  }
}
