/*
 * Builds the GenericSiteService for Dagger by passing a Retrofit obtained from the provider to
 * NetworkModule.INSTANCE.provideGenericSiteService.
 */
package com.calrebex.parfois.data.server.di;

import com.calrebex.parfois.data.server.genericsite.GenericSiteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGenericSiteServiceFactory implements Factory<GenericSiteService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGenericSiteServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GenericSiteService get() {
    // The provider is consulted on every call, so whichever Retrofit it returns at that moment
    // backs the new service.
    return provideGenericSiteService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGenericSiteServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGenericSiteServiceFactory(retrofitProvider);
  }

  public static GenericSiteService provideGenericSiteService(Retrofit retrofit) {
    // A null return from the module is turned into a NullPointerException here, so injection fails
    // fast.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGenericSiteService(retrofit));
  }
}
