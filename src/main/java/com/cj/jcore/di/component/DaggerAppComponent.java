/*
 * Wires ClientModule into a chain of providers. The Retrofit provider feeds
 * RepositoryManager_Factory, whose provider feeds the module method that returns the manager as
 * IRepositoryManager. initialize must create them in this order because each needs the one before
 * it, and build needs a ClientModule.
 */
package com.cj.jcore.di.component;

import com.cj.jcore.di.module.ClientModule;
import com.cj.jcore.di.module.ClientModule_ProvideRepositoryManagerFactory;
import com.cj.jcore.di.module.ClientModule_ProvideRetrofitFactory;
import com.cj.jcore.integration.IRepositoryManager;
import com.cj.jcore.integration.RepositoryManager;
import com.cj.jcore.integration.RepositoryManager_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger component of the app-wide graph: one Retrofit client and one repository manager, both
 * created on first use and then reused.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<IRepositoryManager> provideRepositoryManagerProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck locks around the first get, so even concurrent first calls build only one
    // Retrofit.
    this.provideRetrofitProvider =
        DoubleCheck.provider(ClientModule_ProvideRetrofitFactory.create(builder.clientModule));

    this.repositoryManagerProvider =
        DoubleCheck.provider(RepositoryManager_Factory.create(provideRetrofitProvider));

    // Wrapped again, so every getRepositoryManager call returns the same manager.
    this.provideRepositoryManagerProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRepositoryManagerFactory.create(
                builder.clientModule, repositoryManagerProvider));
  }

  @Override
  public IRepositoryManager getRepositoryManager() {
    return provideRepositoryManagerProvider.get();
  }

  public static final class Builder {
    private ClientModule clientModule;

    private Builder() {}

    public AppComponent build() {
      // Fails at build time rather than later, when the Retrofit provider first calls the module.
      if (clientModule == null) {
        throw new IllegalStateException(ClientModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder clientModule(ClientModule clientModule) {
      // A null module throws at once instead of counting as not set.
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }
  }
}
