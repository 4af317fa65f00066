/*
 * Builds a new ClassDetailModel on each get() call. It first takes an IRepositoryManager from the
 * provider and constructs the model with it. It then runs the members injector on that object
 * before returning it. The static create method only wraps the constructor and performs no other
 * setup.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory for ClassDetailModel.
 */
public final class ClassDetailModel_Factory implements Factory<ClassDetailModel> {
  /**
   * Fills any injectable members of the model after construction, so get() must run it on every
   * new instance.
   */
  private final MembersInjector<ClassDetailModel> classDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClassDetailModel_Factory(
      MembersInjector<ClassDetailModel> classDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Each assert runs only when the JVM has assertions enabled; otherwise a null argument is
    // stored as given and only surfaces when get() uses it.
    assert classDetailModelMembersInjector != null;
    this.classDetailModelMembersInjector = classDetailModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClassDetailModel get() {
    // Construction comes first and member injection second, so injected members land on a fully
    // built object. No instance is cached here, so each call yields a separate model.
    return MembersInjectors.injectMembers(
        classDetailModelMembersInjector, new ClassDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<ClassDetailModel> create(
      MembersInjector<ClassDetailModel> classDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassDetailModel_Factory(classDetailModelMembersInjector, repositoryManagerProvider);
  }
}
