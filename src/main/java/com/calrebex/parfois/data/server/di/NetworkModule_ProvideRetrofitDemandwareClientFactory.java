/*
 * Builds the Retrofit client for Demandware calls by taking an OkHttpClient.Builder and a Gson
 * from their providers and passing both to NetworkModule.INSTANCE.provideRetrofitDemandwareClient.
 * NetworkModule offers more than one builder and more than one Gson, so the providers passed to
 * create() decide which pair is used.
 */
package com.calrebex.parfois.data.server.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitDemandwareClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitDemandwareClientFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved left to right, so the builder comes before the Gson.
    return provideRetrofitDemandwareClient(okHttpClientBuilderProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitDemandwareClientFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitDemandwareClientFactory(okHttpClientBuilderProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitDemandwareClient(OkHttpClient.Builder okHttpClient, Gson gson) {
    // The module receives the builder rather than a finished OkHttpClient. A null Retrofit
    // returned by it throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitDemandwareClient(okHttpClient, gson));
  }
}
