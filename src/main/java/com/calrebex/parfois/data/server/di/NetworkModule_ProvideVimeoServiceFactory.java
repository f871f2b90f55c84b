/*
 * Yields the VimeoService that NetworkModule.provideVimeoService builds from a Retrofit. The
 * Retrofit is taken from the provider given to create, and only on each get call. The component
 * decides which Retrofit that is, and a null result from the module throws before it is returned.
 */
package com.calrebex.parfois.data.server.di;

import com.calrebex.parfois.data.server.vimeo.VimeoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideVimeoServiceFactory implements Factory<VimeoService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideVimeoServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VimeoService get() {
    return provideVimeoService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideVimeoServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideVimeoServiceFactory(retrofitProvider);
  }

  public static VimeoService provideVimeoService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVimeoService(retrofit));
  }
}
