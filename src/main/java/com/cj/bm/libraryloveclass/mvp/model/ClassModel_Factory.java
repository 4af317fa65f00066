/*
 * Supplies ClassModel instances to Dagger. get() takes an IRepositoryManager from its provider,
 * passes it to the ClassModel constructor, then hands the new object to the members injector,
 * which returns it after field injection. No instance is cached here, so each get() call builds a
 * new model.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassModel_Factory implements Factory<ClassModel> {
  private final MembersInjector<ClassModel> classModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClassModel_Factory(
      MembersInjector<ClassModel> classModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails only when get() calls it.
    assert classModelMembersInjector != null;
    this.classModelMembersInjector = classModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClassModel get() {
    return MembersInjectors.injectMembers(
        classModelMembersInjector, new ClassModel(repositoryManagerProvider.get()));
  }

  public static Factory<ClassModel> create(
      MembersInjector<ClassModel> classModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassModel_Factory(classModelMembersInjector, repositoryManagerProvider);
  }
}
