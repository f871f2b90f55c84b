/*
 * Builds the Retrofit client for generic-site calls from four injected parts: an
 * OkHttpClient.Builder, a Gson, a DemandwareAuthInterceptor and a DemandwareAuthenticator. get()
 * resolves them in that order and passes them to
 * NetworkModule.INSTANCE.provideRetrofitGenericSiteClient, then rejects a null result. The
 * Retrofit produced here is of the kind NetworkModule_ProvideGenericSiteServiceFactory turns into
 * a GenericSiteService, though the wiring between the two is set where create() is called.
 */
package com.calrebex.parfois.data.server.di;

import com.google.gson.Gson;
import com.calrebex.parfois.data.server.genericsite.DemandwareAuthInterceptor;
import com.calrebex.parfois.data.server.genericsite.DemandwareAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitGenericSiteClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the DemandwareAuthInterceptor handed to the module together with the builder; it is
   * read on every get().
   */
  private final Provider<DemandwareAuthInterceptor> authInterceptorProvider;

  /**
   * Supplies the DemandwareAuthenticator, the fourth and last argument resolved by get().
   */
  private final Provider<DemandwareAuthenticator> dwAuthenticatorProvider;

  public NetworkModule_ProvideRetrofitGenericSiteClientFactory(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider,
      Provider<DemandwareAuthInterceptor> authInterceptorProvider,
      Provider<DemandwareAuthenticator> dwAuthenticatorProvider) {
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.dwAuthenticatorProvider = dwAuthenticatorProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right: builder, Gson, interceptor, authenticator. Each call
    // therefore fetches all four again and builds a new Retrofit.
    return provideRetrofitGenericSiteClient(okHttpClientBuilderProvider.get(), gsonProvider.get(), authInterceptorProvider.get(), dwAuthenticatorProvider.get());
  }

  public static NetworkModule_ProvideRetrofitGenericSiteClientFactory create(
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider,
      Provider<DemandwareAuthInterceptor> authInterceptorProvider,
      Provider<DemandwareAuthenticator> dwAuthenticatorProvider) {
    return new NetworkModule_ProvideRetrofitGenericSiteClientFactory(okHttpClientBuilderProvider, gsonProvider, authInterceptorProvider, dwAuthenticatorProvider);
  }

  public static Retrofit provideRetrofitGenericSiteClient(OkHttpClient.Builder client, Gson gson,
      DemandwareAuthInterceptor authInterceptor, DemandwareAuthenticator dwAuthenticator) {
    // The module receives the builder plus both auth objects rather than a finished client. A null
    // Retrofit from it throws a NullPointerException here rather than reaching the generic-site
    // service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitGenericSiteClient(client, gson, authInterceptor, dwAuthenticator));
  }
}
