/*
 * Factory that builds AddChildModel from a provided repository manager. get() constructs the
 * instance, then passes it through the members injector, so injected members are filled only after
 * the constructor has run. create() just wraps the constructor.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddChildModel_Factory implements Factory<AddChildModel> {
  private final MembersInjector<AddChildModel> addChildModelMembersInjector;
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddChildModel_Factory(
      MembersInjector<AddChildModel> addChildModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Assert statements only run with assertions enabled, so without them a null injector or
    // provider is kept and fails later in get().
    assert addChildModelMembersInjector != null;
    this.addChildModelMembersInjector = addChildModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddChildModel get() {
    // A new instance on every call; the factory holds no reference to what it returns.
    return MembersInjectors.injectMembers(
        addChildModelMembersInjector, new AddChildModel(repositoryManagerProvider.get()));
  }

  public static Factory<AddChildModel> create(
      MembersInjector<AddChildModel> addChildModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddChildModel_Factory(addChildModelMembersInjector, repositoryManagerProvider);
  }
}
