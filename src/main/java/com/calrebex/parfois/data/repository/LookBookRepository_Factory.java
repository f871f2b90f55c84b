/*
 * Produces LookBookRepository instances for Dagger from a remote and a local data source. The
 * Providers passed at construction are kept unchanged and called only in get(). get() passes their
 * values to newInstance, which invokes the LookBookRepository constructor.
 */
package com.calrebex.parfois.data.repository;

import com.calrebex.parfois.data.source.LocalDataSource;
import com.calrebex.parfois.data.source.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookBookRepository_Factory implements Factory<LookBookRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public LookBookRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LookBookRepository get() {
    // Each call resolves remote and then local and returns a new LookBookRepository.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static LookBookRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new LookBookRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Lets code that already has both sources construct the repository without going through
   * Providers.
   */
  public static LookBookRepository newInstance(RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource) {
    return new LookBookRepository(remoteDataSource, localDataSource);
  }
}
