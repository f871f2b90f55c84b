/*
 * Turns a Retrofit instance into a StorefrontService through
 * NetworkModule.provideStorefrontService. The Retrofit comes from whatever provider the component
 * passes to create, so which Retrofit backs the service is decided outside this class. A null
 * service from the module throws instead of being returned.
 */
package com.calrebex.parfois.data.server.di;

import com.calrebex.parfois.data.server.storefront.StorefrontService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideStorefrontServiceFactory implements Factory<StorefrontService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideStorefrontServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StorefrontService get() {
    return provideStorefrontService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideStorefrontServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideStorefrontServiceFactory(retrofitProvider);
  }

  public static StorefrontService provideStorefrontService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideStorefrontService(retrofit));
  }
}
