/*
 * Creates BasketRepository objects for Dagger from a remote, a storefront and a local data source.
 * Its three Provider fields are set once and never reassigned. Each get() pulls a value from every
 * Provider and passes them, in remote, storefront, local order, to newInstance, which only invokes
 * the constructor.
 */
package com.calrebex.parfois.data.repository;

import com.calrebex.parfois.data.source.LocalDataSource;
import com.calrebex.parfois.data.source.RemoteDataSource;
import com.calrebex.parfois.data.source.StorefrontDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketRepository_Factory implements Factory<BasketRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<StorefrontDataSource> storefrontDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public BasketRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<StorefrontDataSource> storefrontDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.storefrontDataSourceProvider = storefrontDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public BasketRepository get() {
    // No instance is cached here: two calls to get() yield two distinct repositories unless
    // something around this factory reuses one.
    return newInstance(remoteDataSourceProvider.get(), storefrontDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static BasketRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<StorefrontDataSource> storefrontDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new BasketRepository_Factory(remoteDataSourceProvider, storefrontDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Usable directly with data sources obtained elsewhere, bypassing the Providers.
   */
  public static BasketRepository newInstance(RemoteDataSource remoteDataSource,
      StorefrontDataSource storefrontDataSource, LocalDataSource localDataSource) {
    return new BasketRepository(remoteDataSource, storefrontDataSource, localDataSource);
  }
}
