/*
 * Dagger factory for ClassStatusModel. Each get() fetches the repository manager from its
 * provider, constructs a new model with it, and passes that object through the members injector,
 * which returns the same instance after field injection. The static create method builds the
 * factory from the same two dependencies the constructor takes.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassStatusModel_Factory implements Factory<ClassStatusModel> {
  private final MembersInjector<ClassStatusModel> classStatusModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClassStatusModel_Factory(
      MembersInjector<ClassStatusModel> classStatusModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Both null checks are asserts, so they are active only when assertions are enabled.
    assert classStatusModelMembersInjector != null;
    this.classStatusModelMembersInjector = classStatusModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClassStatusModel get() {
    return MembersInjectors.injectMembers(
        classStatusModelMembersInjector, new ClassStatusModel(repositoryManagerProvider.get()));
  }

  public static Factory<ClassStatusModel> create(
      MembersInjector<ClassStatusModel> classStatusModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassStatusModel_Factory(classStatusModelMembersInjector, repositoryManagerProvider);
  }
}
