/*
 * Each get calls provideRetrofit again and builds a new client; DaggerAppComponent's wrapper makes
 * that happen once.
 */
package com.cj.jcore.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Dagger factory that asks ClientModule for the Retrofit client.
 */
public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ClientModule module;

  public ClientModule_ProvideRetrofitFactory(ClientModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit get() {
    // A null client from the module is rejected here.
    return Preconditions.checkNotNull(
        module.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(ClientModule module) {
    return new ClientModule_ProvideRetrofitFactory(module);
  }
}
