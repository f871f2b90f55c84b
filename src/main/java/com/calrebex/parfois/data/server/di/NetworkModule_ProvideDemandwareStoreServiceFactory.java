/*
 * Turns a Retrofit instance into the DemandwareStoreService by delegating to
 * NetworkModule.INSTANCE. The module call is wrapped so Dagger can inject the service wherever it
 * is requested.
 */
package com.calrebex.parfois.data.server.di;

import com.calrebex.parfois.data.server.demandwarestore.DemandwareStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDemandwareStoreServiceFactory implements Factory<DemandwareStoreService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDemandwareStoreServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DemandwareStoreService get() {
    // The Retrofit is fetched again on every call, so each get() returns a service built from the
    // provider's current result.
    return provideDemandwareStoreService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDemandwareStoreServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDemandwareStoreServiceFactory(retrofitProvider);
  }

  public static DemandwareStoreService provideDemandwareStoreService(Retrofit retrofit) {
    // A null result from the module raises a NullPointerException here instead of being injected
    // as null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDemandwareStoreService(retrofit));
  }
}
