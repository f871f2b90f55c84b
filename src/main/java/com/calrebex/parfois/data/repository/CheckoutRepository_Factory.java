/*
 * Produces CheckoutRepository instances for Dagger, wired to four sources: remote, storefront,
 * Demandware store and local. The factory stores only Providers, so constructing it creates no
 * data source. Sources are resolved inside get() and handed to the static newInstance, the single
 * place here that calls the CheckoutRepository constructor. It takes the same four source types as
 * AccountRepository, but remote comes first instead of storefront.
 */
package com.calrebex.parfois.data.repository;

import com.calrebex.parfois.data.source.DemandwareStoreDataSource;
import com.calrebex.parfois.data.source.LocalDataSource;
import com.calrebex.parfois.data.source.RemoteDataSource;
import com.calrebex.parfois.data.source.StorefrontDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutRepository_Factory implements Factory<CheckoutRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<StorefrontDataSource> storefrontDataSourceProvider;

  private final Provider<DemandwareStoreDataSource> demandwareStoreDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public CheckoutRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<StorefrontDataSource> storefrontDataSourceProvider,
      Provider<DemandwareStoreDataSource> demandwareStoreDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.storefrontDataSourceProvider = storefrontDataSourceProvider;
    this.demandwareStoreDataSourceProvider = demandwareStoreDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CheckoutRepository get() {
    // The get() calls follow the constructor's parameters: remote, storefront, Demandware store,
    // local. An exception from any Provider stops construction, and no repository is returned.
    return newInstance(remoteDataSourceProvider.get(), storefrontDataSourceProvider.get(), demandwareStoreDataSourceProvider.get(), localDataSourceProvider.get());
  }

  /**
   * Same result as the constructor, exposed as a static method for callers that build factories
   * this way.
   */
  public static CheckoutRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<StorefrontDataSource> storefrontDataSourceProvider,
      Provider<DemandwareStoreDataSource> demandwareStoreDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new CheckoutRepository_Factory(remoteDataSourceProvider, storefrontDataSourceProvider, demandwareStoreDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Takes resolved sources, and each call builds a separate repository.
   */
  public static CheckoutRepository newInstance(RemoteDataSource remoteDataSource,
      StorefrontDataSource storefrontDataSource,
      DemandwareStoreDataSource demandwareStoreDataSource, LocalDataSource localDataSource) {
    return new CheckoutRepository(remoteDataSource, storefrontDataSource, demandwareStoreDataSource, localDataSource);
  }
}
