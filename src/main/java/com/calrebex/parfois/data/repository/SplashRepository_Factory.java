/*
 * Builds SplashRepository objects for Dagger from a remote, a storefront and a local data source.
 * The three Providers are stored on construction without being called. get() resolves them in
 * remote, storefront, local order and hands the values to newInstance, the one place here that
 * calls the SplashRepository constructor.
 */
package com.calrebex.parfois.data.repository;

import com.calrebex.parfois.data.source.LocalDataSource;
import com.calrebex.parfois.data.source.RemoteDataSource;
import com.calrebex.parfois.data.source.StorefrontDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<StorefrontDataSource> storefrontDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public SplashRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<StorefrontDataSource> storefrontDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.storefrontDataSourceProvider = storefrontDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SplashRepository get() {
    // No caching is done here, so every call yields a new SplashRepository and triggers three
    // Provider lookups.
    return newInstance(remoteDataSourceProvider.get(), storefrontDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static SplashRepository_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<StorefrontDataSource> storefrontDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new SplashRepository_Factory(remoteDataSourceProvider, storefrontDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Static construction path for callers that already hold the three sources and need no
   * Providers.
   */
  public static SplashRepository newInstance(RemoteDataSource remoteDataSource,
      StorefrontDataSource storefrontDataSource, LocalDataSource localDataSource) {
    return new SplashRepository(remoteDataSource, storefrontDataSource, localDataSource);
  }
}
