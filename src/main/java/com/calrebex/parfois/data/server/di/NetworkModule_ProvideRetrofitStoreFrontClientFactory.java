/*
 * Supplies the Retrofit instance that NetworkModule.provideRetrofitStoreFrontClient builds from an
 * OkHttpClient.Builder, a Gson and a StorefrontInterceptor. All three inputs are pulled from their
 * providers on each get call and passed straight to the module. The static method lets a component
 * call the module without a factory instance.
 */
package com.calrebex.parfois.data.server.di;

import com.google.gson.Gson;
import com.calrebex.parfois.data.server.storefront.StorefrontInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitStoreFrontClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StorefrontInterceptor> storefrontInterceptorProvider;

  public NetworkModule_ProvideRetrofitStoreFrontClientFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider,
      Provider<StorefrontInterceptor> storefrontInterceptorProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
    this.storefrontInterceptorProvider = storefrontInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read in argument order on every call. Whether a new Retrofit results
    // depends on the scope of the binding, not on this factory.
    return provideRetrofitStoreFrontClient(okHttpClientBuilderProvider.get(), gsonProvider.get(), storefrontInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRetrofitStoreFrontClientFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider,
      Provider<StorefrontInterceptor> storefrontInterceptorProvider) {
    return new NetworkModule_ProvideRetrofitStoreFrontClientFactory(okHttpClientBuilderProvider, gsonProvider, storefrontInterceptorProvider);
  }

  public static Retrofit provideRetrofitStoreFrontClient(OkHttpClient.Builder okHttpClientBuilder,
      Gson gson, StorefrontInterceptor storefrontInterceptor) {
    // A null from the module throws here instead of reaching any consumer of the Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitStoreFrontClient(okHttpClientBuilder, gson, storefrontInterceptor));
  }
}
