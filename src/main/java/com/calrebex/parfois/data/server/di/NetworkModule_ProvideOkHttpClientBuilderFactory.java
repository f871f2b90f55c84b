/*
 * Exposes NetworkModule's general OkHttpClient.Builder to Dagger. Because it takes no inputs,
 * create() always hands back the same stateless factory.
 */
package com.calrebex.parfois.data.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder();
  }

  public static NetworkModule_ProvideOkHttpClientBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder() {
    // Each call asks the module again, and a null builder throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientBuilder());
  }

  /**
   * Lazily created single factory instance shared by every create() caller.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideOkHttpClientBuilderFactory INSTANCE = new NetworkModule_ProvideOkHttpClientBuilderFactory();
  }
}
