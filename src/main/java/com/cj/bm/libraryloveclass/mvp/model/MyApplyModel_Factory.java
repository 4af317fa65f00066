/*
 * Produces a new MyApplyModel on every get() call by constructing it with a repository manager
 * from the provider and then running the members injector on it. The order matters: constructor
 * injection comes first and field injection second, on the same instance that is returned.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyApplyModel_Factory implements Factory<MyApplyModel> {
  private final MembersInjector<MyApplyModel> myApplyModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyApplyModel_Factory(
      MembersInjector<MyApplyModel> myApplyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Checked only when Java assertions are enabled; otherwise a null is simply stored.
    assert myApplyModelMembersInjector != null;
    this.myApplyModelMembersInjector = myApplyModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyApplyModel get() {
    return MembersInjectors.injectMembers(
        myApplyModelMembersInjector, new MyApplyModel(repositoryManagerProvider.get()));
  }

  public static Factory<MyApplyModel> create(
      MembersInjector<MyApplyModel> myApplyModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyApplyModel_Factory(myApplyModelMembersInjector, repositoryManagerProvider);
  }
}
