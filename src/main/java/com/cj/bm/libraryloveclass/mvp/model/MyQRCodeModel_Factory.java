/*
 * Supplies MyQRCodeModel for dependency injection. get() builds a new instance from the current
 * IRepositoryManager provider value and runs the members injector on it before handing it back.
 * create() is the static factory method that pairs the two dependencies in a new factory.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.jcore.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyQRCodeModel_Factory implements Factory<MyQRCodeModel> {
  private final MembersInjector<MyQRCodeModel> myQRCodeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyQRCodeModel_Factory(MembersInjector<MyQRCodeModel> myQRCodeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Checked only when assertions are enabled at run time; otherwise a null reference is kept.
    assert myQRCodeModelMembersInjector != null;
    this.myQRCodeModelMembersInjector = myQRCodeModelMembersInjector;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MyQRCodeModel get() {
    // Nothing is cached here: each call queries the provider and returns a new model.
    return MembersInjectors.injectMembers(
        myQRCodeModelMembersInjector, new MyQRCodeModel(repositoryManagerProvider.get()));
  }

  public static Factory<MyQRCodeModel> create(
      MembersInjector<MyQRCodeModel> myQRCodeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyQRCodeModel_Factory(myQRCodeModelMembersInjector, repositoryManagerProvider);
  }
}
