/*
 * Returns the Gson built by NetworkModule's provideGsonDomain. This is a separate provider from
 * the one backed by provideGsonServer.
 */
package com.calrebex.parfois.data.server.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonDomainFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonDomain();
  }

  public static NetworkModule_ProvideGsonDomainFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonDomain() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGsonDomain());
  }

  /**
   * Lazily creates the single dependency-free factory that create() returns.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideGsonDomainFactory INSTANCE = new NetworkModule_ProvideGsonDomainFactory();
  }
}
