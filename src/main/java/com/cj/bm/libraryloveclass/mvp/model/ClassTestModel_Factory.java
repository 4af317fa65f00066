/*
 * Provides ClassTestModel objects to Dagger. get() takes an IRepositoryManager from the provider,
 * constructs the model and runs the members injector over it before returning it. No instance is
 * cached here, so each call yields a new model.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassTestModel_Factory implements Factory<ClassTestModel> {
  private final MembersInjector<ClassTestModel> classTestModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClassTestModel_Factory(
      MembersInjector<ClassTestModel> classTestModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Null arguments are rejected only when Java assertions are enabled; otherwise a null provider
    // fails only when get() calls it.
    assert classTestModelMembersInjector != null;
    this.classTestModelMembersInjector = classTestModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClassTestModel get() {
    return MembersInjectors.injectMembers(
        classTestModelMembersInjector, new ClassTestModel(repositoryManagerProvider.get()));
  }

  public static Factory<ClassTestModel> create(
      MembersInjector<ClassTestModel> classTestModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassTestModel_Factory(classTestModelMembersInjector, repositoryManagerProvider);
  }
}
