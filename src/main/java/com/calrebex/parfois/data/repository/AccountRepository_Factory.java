/*
 * Builds AccountRepository instances for Dagger from four data sources: storefront, Demandware
 * store, remote and local. The factory captures one Provider per source at construction and calls
 * none of them there. get() resolves all four and passes the results to newInstance, which is the
 * only place here that calls the repository constructor. Keeping newInstance static lets a caller
 * that already holds the four sources build the repository without any Provider.
 */
package com.calrebex.parfois.data.repository;

import com.calrebex.parfois.data.source.DemandwareStoreDataSource;
import com.calrebex.parfois.data.source.LocalDataSource;
import com.calrebex.parfois.data.source.RemoteDataSource;
import com.calrebex.parfois.data.source.StorefrontDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<StorefrontDataSource> storefrontDataSourceProvider;

  private final Provider<DemandwareStoreDataSource> demandwareStoreDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public AccountRepository_Factory(Provider<StorefrontDataSource> storefrontDataSourceProvider,
      Provider<DemandwareStoreDataSource> demandwareStoreDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.storefrontDataSourceProvider = storefrontDataSourceProvider;
    this.demandwareStoreDataSourceProvider = demandwareStoreDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AccountRepository get() {
    // Providers are resolved left to right in the constructor's parameter order. Each call makes a
    // new AccountRepository, so any reuse of one instance must come from whatever wraps this
    // factory.
    return newInstance(storefrontDataSourceProvider.get(), demandwareStoreDataSourceProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  /**
   * Stores the Providers without calling them, so no data source is created here.
   */
  public static AccountRepository_Factory create(
      Provider<StorefrontDataSource> storefrontDataSourceProvider,
      Provider<DemandwareStoreDataSource> demandwareStoreDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new AccountRepository_Factory(storefrontDataSourceProvider, demandwareStoreDataSourceProvider, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Takes already resolved sources in the AccountRepository constructor's order, storefront first.
   * Other factories in this package use different orders, so argument lists cannot be copied
   * between them.
   */
  public static AccountRepository newInstance(StorefrontDataSource storefrontDataSource,
      DemandwareStoreDataSource demandwareStoreDataSource, RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource) {
    return new AccountRepository(storefrontDataSource, demandwareStoreDataSource, remoteDataSource, localDataSource);
  }
}
