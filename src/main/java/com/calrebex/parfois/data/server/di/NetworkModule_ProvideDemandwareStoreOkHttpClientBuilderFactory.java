/*
 * Hands out the OkHttpClient.Builder that NetworkModule prepares for the Demandware store client.
 * It needs no dependencies, so create() returns one shared factory to every caller.
 */
package com.calrebex.parfois.data.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideDemandwareStoreOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return provideDemandwareStoreOkHttpClientBuilder();
  }

  public static NetworkModule_ProvideDemandwareStoreOkHttpClientBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient.Builder provideDemandwareStoreOkHttpClientBuilder() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDemandwareStoreOkHttpClientBuilder());
  }

  /**
   * The holder class defers building the shared factory until create() first touches it, and JVM
   * class initialization makes that happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideDemandwareStoreOkHttpClientBuilderFactory INSTANCE = new NetworkModule_ProvideDemandwareStoreOkHttpClientBuilderFactory();
  }
}
