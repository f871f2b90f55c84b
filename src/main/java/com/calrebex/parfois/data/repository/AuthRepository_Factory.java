/*
 * Supplies AuthRepository instances to Dagger, built from a local source, a Demandware source and
 * a storefront source. The factory keeps one Provider per source and calls them only inside get().
 * get() forwards the three values to the static newInstance and from there to the AuthRepository
 * constructor. Its Demandware dependency is DemandwareDataSource from the server.demandware
 * package, not the DemandwareStoreDataSource used by other factories here.
 */
package com.calrebex.parfois.data.repository;

import com.calrebex.parfois.data.server.demandware.DemandwareDataSource;
import com.calrebex.parfois.data.source.LocalDataSource;
import com.calrebex.parfois.data.source.StorefrontDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<DemandwareDataSource> demandwareDataSourceProvider;

  private final Provider<StorefrontDataSource> storefrontDataSourceProvider;

  public AuthRepository_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<DemandwareDataSource> demandwareDataSourceProvider,
      Provider<StorefrontDataSource> storefrontDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.demandwareDataSourceProvider = demandwareDataSourceProvider;
    this.storefrontDataSourceProvider = storefrontDataSourceProvider;
  }

  @Override
  public AuthRepository get() {
    // Resolves local, Demandware and storefront in that order and returns a new repository on each
    // call.
    return newInstance(localDataSourceProvider.get(), demandwareDataSourceProvider.get(), storefrontDataSourceProvider.get());
  }

  public static AuthRepository_Factory create(Provider<LocalDataSource> localDataSourceProvider,
      Provider<DemandwareDataSource> demandwareDataSourceProvider,
      Provider<StorefrontDataSource> storefrontDataSourceProvider) {
    return new AuthRepository_Factory(localDataSourceProvider, demandwareDataSourceProvider, storefrontDataSourceProvider);
  }

  /**
   * Local data source comes first here, matching the AuthRepository constructor.
   */
  public static AuthRepository newInstance(LocalDataSource localDataSource,
      DemandwareDataSource demandwareDataSource, StorefrontDataSource storefrontDataSource) {
    return new AuthRepository(localDataSource, demandwareDataSource, storefrontDataSource);
  }
}
