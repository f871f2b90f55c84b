/*
 * Supplies ShoppingBagRepository objects to Dagger by taking one remote, one storefront and one
 * local data source from the three stored providers and handing them to the repository
 * constructor. The providers are kept from construction but only queried in get(). create() wraps
 * the constructor, and newInstance() does the final construction step alone for callers that
 * already hold all three sources.
 */
package com.calrebex.parfois.data.repository;

import com.calrebex.parfois.data.source.LocalDataSource;
import com.calrebex.parfois.data.source.RemoteDataSource;
import com.calrebex.parfois.data.source.StorefrontDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingBagRepository_Factory implements Factory<ShoppingBagRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<StorefrontDataSource> storefrontDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public ShoppingBagRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<StorefrontDataSource> storefrontDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.storefrontDataSourceProvider = storefrontDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ShoppingBagRepository get() {
    // Java evaluates these arguments left to right, so the sources are requested remote, then
    // storefront, then local; nothing is cached here, so each call builds a new repository.
    return newInstance(remoteDataSourceProvider.get(), storefrontDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static ShoppingBagRepository_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<StorefrontDataSource> storefrontDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new ShoppingBagRepository_Factory(remoteDataSourceProvider, storefrontDataSourceProvider, localDataSourceProvider);
  }

  public static ShoppingBagRepository newInstance(RemoteDataSource remoteDataSource,
      StorefrontDataSource storefrontDataSource, LocalDataSource localDataSource) {
    return new ShoppingBagRepository(remoteDataSource, storefrontDataSource, localDataSource);
  }
}
