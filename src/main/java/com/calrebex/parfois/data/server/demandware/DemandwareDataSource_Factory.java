/*
 * Creates DemandwareDataSource objects by combining a DemandwareService with a LocalDataSource,
 * both taken from Dagger providers at the moment get() runs. The static create builds the factory
 * from the two providers, and newInstance constructs the data source directly from objects that
 * are already available.
 */
package com.calrebex.parfois.data.server.demandware;

import com.calrebex.parfois.data.source.LocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemandwareDataSource_Factory implements Factory<DemandwareDataSource> {
  private final Provider<DemandwareService> demandwareServiceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public DemandwareDataSource_Factory(Provider<DemandwareService> demandwareServiceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.demandwareServiceProvider = demandwareServiceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DemandwareDataSource get() {
    // The remote service is resolved before the local data source because arguments are evaluated
    // left to right, and each call returns a new data source.
    return newInstance(demandwareServiceProvider.get(), localDataSourceProvider.get());
  }

  public static DemandwareDataSource_Factory create(
      Provider<DemandwareService> demandwareServiceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new DemandwareDataSource_Factory(demandwareServiceProvider, localDataSourceProvider);
  }

  public static DemandwareDataSource newInstance(DemandwareService demandwareService,
      LocalDataSource localDataSource) {
    return new DemandwareDataSource(demandwareService, localDataSource);
  }
}
