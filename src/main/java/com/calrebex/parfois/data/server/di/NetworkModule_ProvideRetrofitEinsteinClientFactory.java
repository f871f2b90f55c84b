/*
 * Builds the Retrofit client for Einstein calls from an OkHttpClient.Builder and a Gson taken from
 * their providers, delegating construction to
 * NetworkModule.INSTANCE.provideRetrofitEinsteinClient. The providers given to create() choose
 * which of the module's builder and Gson bindings are used.
 */
package com.calrebex.parfois.data.server.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitEinsteinClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitEinsteinClientFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are fetched again on each call, builder before Gson, so every get() yields
    // a Retrofit made from current provider results.
    return provideRetrofitEinsteinClient(okHttpClientBuilderProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitEinsteinClientFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitEinsteinClientFactory(okHttpClientBuilderProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitEinsteinClient(OkHttpClient.Builder client, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, surfacing
    // the failure at injection time.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitEinsteinClient(client, gson));
  }
}
