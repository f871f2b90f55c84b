/*
 * Returns the Gson built by NetworkModule's provideGsonServer. This is a separate provider from
 * the one backed by provideGsonDomain.
 */
package com.calrebex.parfois.data.server.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonServerFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonServer();
  }

  public static NetworkModule_ProvideGsonServerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonServer() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGsonServer());
  }

  /**
   * Lazily creates the single dependency-free factory that create() returns.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideGsonServerFactory INSTANCE = new NetworkModule_ProvideGsonServerFactory();
  }
}
