/*
 * Each get builds a new RepositoryManager from the current Retrofit; the DoubleCheck wrapper in
 * DaggerAppComponent makes the app share one.
 */
package com.cj.jcore.integration;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds a RepositoryManager around the Retrofit client.
 */
public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryManager_Factory(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RepositoryManager get() {
    return new RepositoryManager(retrofitProvider.get());
  }

  public static Factory<RepositoryManager> create(Provider<Retrofit> retrofitProvider) {
    return new RepositoryManager_Factory(retrofitProvider);
  }
}
