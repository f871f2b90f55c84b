/*
 * Supplies Dagger with HomeRepository objects that depend on a remote and a local data source.
 * Construction only records the two Providers. get() resolves them and delegates to newInstance,
 * which runs the HomeRepository constructor.
 */
package com.calrebex.parfois.data.repository;

import com.calrebex.parfois.data.source.LocalDataSource;
import com.calrebex.parfois.data.source.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public HomeRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public HomeRepository get() {
    // Resolves remote and then local, and creates a fresh HomeRepository each time; nothing is
    // cached here.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static HomeRepository_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new HomeRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Builds the repository from sources the caller already holds, skipping the Providers.
   */
  public static HomeRepository newInstance(RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource) {
    return new HomeRepository(remoteDataSource, localDataSource);
  }
}
