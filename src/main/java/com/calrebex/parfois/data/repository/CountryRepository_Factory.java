/*
 * Hands Dagger CountryRepository instances built from a remote and a local data source. The two
 * Providers are asked for values only when get() runs. The results go to newInstance, which calls
 * the constructor.
 */
package com.calrebex.parfois.data.repository;

import com.calrebex.parfois.data.source.LocalDataSource;
import com.calrebex.parfois.data.source.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRepository_Factory implements Factory<CountryRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public CountryRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CountryRepository get() {
    // Remote is resolved before local, and a new repository is returned on every call.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static CountryRepository_Factory create(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new CountryRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Static, so the repository can be built from sources already on hand with no Provider involved.
   */
  public static CountryRepository newInstance(RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource) {
    return new CountryRepository(remoteDataSource, localDataSource);
  }
}
