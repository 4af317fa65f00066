/*
 * Dagger factory for CourseDetailPresenter. get takes a CourseDetailModel from modelProvider,
 * builds the presenter with it and passes the result through the members injector before returning
 * it.
 */
package com.cj.bm.libraryloveclass.mvp.presenter;

import com.cj.bm.libraryloveclass.mvp.model.CourseDetailModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseDetailPresenter_Factory implements Factory<CourseDetailPresenter> {
  private final MembersInjector<CourseDetailPresenter> courseDetailPresenterMembersInjector;
  private final Provider<CourseDetailModel> modelProvider;

  public CourseDetailPresenter_Factory(
      MembersInjector<CourseDetailPresenter> courseDetailPresenterMembersInjector,
      Provider<CourseDetailModel> modelProvider) {
    // The asserts only guard against null arguments when the JVM runs with assertions enabled.
    assert courseDetailPresenterMembersInjector != null;
    this.courseDetailPresenterMembersInjector = courseDetailPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CourseDetailPresenter get() {
    // Runs once for each request for a presenter. This class keeps no reference to what it
    // returns, so each call builds a new one.
    return MembersInjectors.injectMembers(
        courseDetailPresenterMembersInjector, new CourseDetailPresenter(modelProvider.get()));
  }

  public static Factory<CourseDetailPresenter> create(
      MembersInjector<CourseDetailPresenter> courseDetailPresenterMembersInjector,
      Provider<CourseDetailModel> modelProvider) {
    return new CourseDetailPresenter_Factory(courseDetailPresenterMembersInjector, modelProvider);
  }
}
