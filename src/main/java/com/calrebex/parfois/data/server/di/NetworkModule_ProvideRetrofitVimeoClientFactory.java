/*
 * Supplies the Retrofit instance that NetworkModule.provideRetrofitVimeoClient builds from an
 * OkHttpClient.Builder and a Gson. Unlike the storefront client it takes no interceptor. The
 * module's result is null-checked before it is returned.
 */
package com.calrebex.parfois.data.server.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitVimeoClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitVimeoClientFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are resolved only here, so creating the factory builds nothing.
    return provideRetrofitVimeoClient(okHttpClientBuilderProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitVimeoClientFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitVimeoClientFactory(okHttpClientBuilderProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitVimeoClient(OkHttpClient.Builder okHttpClientBuilder,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitVimeoClient(okHttpClientBuilder, gson));
  }
}
