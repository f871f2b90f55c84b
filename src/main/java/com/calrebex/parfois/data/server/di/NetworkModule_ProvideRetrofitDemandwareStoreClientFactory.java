/*
 * Assembles the Retrofit client for the Demandware store API from three injected parts: an
 * OkHttpClient.Builder, a Gson and a DemandwareStoreInterceptor. get() resolves them in that order
 * and passes them to NetworkModule.INSTANCE.provideRetrofitDemandwareStoreClient, whose result is
 * checked for null. The interceptor is of the type DemandwareStoreInterceptor_Factory builds
 * around a LocalDataSource, so creating this client can pull in local storage through that chain.
 */
package com.calrebex.parfois.data.server.di;

import com.google.gson.Gson;
import com.calrebex.parfois.data.server.demandwarestore.DemandwareStoreInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitDemandwareStoreClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Read on every get(); this factory does not keep the interceptor it receives.
   */
  private final Provider<DemandwareStoreInterceptor> demandwareStoreInterceptorProvider;

  public NetworkModule_ProvideRetrofitDemandwareStoreClientFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider,
      Provider<DemandwareStoreInterceptor> demandwareStoreInterceptorProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
    this.demandwareStoreInterceptorProvider = demandwareStoreInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Java's left-to-right argument evaluation fixes the resolution order: builder first, then
    // Gson, then interceptor.
    return provideRetrofitDemandwareStoreClient(okHttpClientBuilderProvider.get(), gsonProvider.get(), demandwareStoreInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRetrofitDemandwareStoreClientFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider,
      Provider<DemandwareStoreInterceptor> demandwareStoreInterceptorProvider) {
    return new NetworkModule_ProvideRetrofitDemandwareStoreClientFactory(okHttpClientBuilderProvider, gsonProvider, demandwareStoreInterceptorProvider);
  }

  public static Retrofit provideRetrofitDemandwareStoreClient(OkHttpClient.Builder okHttpClient, Gson gson,
      DemandwareStoreInterceptor demandwareStoreInterceptor) {
    // The interceptor is passed alongside the builder so the module can attach it when it builds
    // the client. A null Retrofit from the module raises a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitDemandwareStoreClient(okHttpClient, gson, demandwareStoreInterceptor));
  }
}
