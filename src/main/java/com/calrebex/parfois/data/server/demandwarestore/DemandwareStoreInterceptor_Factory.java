/*
 * Supplies DemandwareStoreInterceptor instances, each built around a LocalDataSource fetched from
 * the injected provider.
 */
package com.calrebex.parfois.data.server.demandwarestore;

import com.calrebex.parfois.data.source.LocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemandwareStoreInterceptor_Factory implements Factory<DemandwareStoreInterceptor> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  public DemandwareStoreInterceptor_Factory(Provider<LocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DemandwareStoreInterceptor get() {
    // Resolves the LocalDataSource again on each call and wraps it in a new interceptor; the
    // factory stores no interceptor itself.
    return newInstance(localDataSourceProvider.get());
  }

  public static DemandwareStoreInterceptor_Factory create(
      Provider<LocalDataSource> localDataSourceProvider) {
    return new DemandwareStoreInterceptor_Factory(localDataSourceProvider);
  }

  /**
   * Direct construction path for when the LocalDataSource is already at hand.
   */
  public static DemandwareStoreInterceptor newInstance(LocalDataSource localDataSource) {
    return new DemandwareStoreInterceptor(localDataSource);
  }
}
