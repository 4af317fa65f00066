/*
 * Dagger factory for CourseDetailModel. Each get() builds a new model from the repository manager
 * the provider supplies, then runs the members injector over it before returning it. create is the
 * static way to build the factory from the same two dependencies.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CourseDetailModel_Factory implements Factory<CourseDetailModel> {
  private final MembersInjector<CourseDetailModel> courseDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;



  public CourseDetailModel_Factory(
      MembersInjector<CourseDetailModel> courseDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider){
// These asserts check for null only when the JVM runs with assertions enabled, so otherwise a null
// dependency first fails inside get().
assert courseDetailModelMembersInjector!=null;
this.courseDetailModelMembersInjector=courseDetailModelMembersInjector;
assert repositoryManagerProvider!=null;
this.repositoryManagerProvider=repositoryManagerProvider;

  }

  @Override
  public CourseDetailModel get() {
    return MembersInjectors.injectMembers(
        courseDetailModelMembersInjector, new CourseDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<CourseDetailModel> create(
      MembersInjector<CourseDetailModel> courseDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CourseDetailModel_Factory(courseDetailModelMembersInjector, repositoryManagerProvider);
  }
}
