/*
 * Creates ShopRepository instances for Dagger from a local, a storefront and a remote data source.
 * Each source is held as a Provider, set once, and resolved only inside get(). get() passes the
 * three values to the static newInstance, which calls the ShopRepository constructor. Local comes
 * first in every parameter list here, unlike the Basket and Splash factories, where remote leads.
 */
package com.calrebex.parfois.data.repository;

import com.calrebex.parfois.data.source.LocalDataSource;
import com.calrebex.parfois.data.source.RemoteDataSource;
import com.calrebex.parfois.data.source.StorefrontDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopRepository_Factory implements Factory<ShopRepository> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<StorefrontDataSource> storefrontDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public ShopRepository_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<StorefrontDataSource> storefrontDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.storefrontDataSourceProvider = storefrontDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ShopRepository get() {
    // Resolves local, storefront and remote in that order; each call returns a distinct
    // ShopRepository.
    return newInstance(localDataSourceProvider.get(), storefrontDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ShopRepository_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<StorefrontDataSource> storefrontDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new ShopRepository_Factory(localDataSourceProvider, storefrontDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Parameter order must match the ShopRepository constructor: local, storefront, remote.
   */
  public static ShopRepository newInstance(LocalDataSource localDataSource,
      StorefrontDataSource storefrontDataSource, RemoteDataSource remoteDataSource) {
    return new ShopRepository(localDataSource, storefrontDataSource, remoteDataSource);
  }
}
