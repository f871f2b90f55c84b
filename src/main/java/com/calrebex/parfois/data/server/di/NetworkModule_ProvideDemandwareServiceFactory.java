/*
 * Exposes NetworkModule's DemandwareService binding to Dagger. The service is obtained by passing
 * a Retrofit taken from the provider to NetworkModule.INSTANCE.provideDemandwareService.
 */
package com.calrebex.parfois.data.server.di;

import com.calrebex.parfois.data.server.demandware.DemandwareService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDemandwareServiceFactory implements Factory<DemandwareService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDemandwareServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DemandwareService get() {
    return provideDemandwareService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideDemandwareServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDemandwareServiceFactory(retrofitProvider);
  }

  public static DemandwareService provideDemandwareService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing service fails here at injection time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDemandwareService(retrofit));
  }
}
