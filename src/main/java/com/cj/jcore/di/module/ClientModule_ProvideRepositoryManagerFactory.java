/*
 * Serves the IRepositoryManager binding. Each get takes a RepositoryManager from its provider and
 * passes it through ClientModule.provideRepositoryManager. The single shared instance comes from
 * the DoubleCheck wrapper in DaggerAppComponent, not from this factory.
 */
package com.cj.jcore.di.module;

import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.integration.RepositoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that hands the RepositoryManager out as IRepositoryManager.
 */
public final class ClientModule_ProvideRepositoryManagerFactory
    implements Factory<IRepositoryManager> {
  private final ClientModule module;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  public ClientModule_ProvideRepositoryManagerFactory(
      ClientModule module, Provider<RepositoryManager> repositoryManagerProvider) {
    assert module != null;
    this.module = module;
    assert repositoryManagerProvider != null;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IRepositoryManager get() {
    // The module method must not return null; a null result fails here with this message instead
    // of reaching a screen.
    return Preconditions.checkNotNull(
        module.provideRepositoryManager(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRepositoryManager> create(
      ClientModule module, Provider<RepositoryManager> repositoryManagerProvider) {
    return new ClientModule_ProvideRepositoryManagerFactory(module, repositoryManagerProvider);
  }
}
