/*
 * Supplies ParfoisDemandwareStoreDataSource instances by fetching a DemandwareStoreService from
 * the injected provider and handing it to the data source's constructor.
 */
package com.calrebex.parfois.data.server;

import com.calrebex.parfois.data.server.demandwarestore.DemandwareStoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParfoisDemandwareStoreDataSource_Factory implements Factory<ParfoisDemandwareStoreDataSource> {
  private final Provider<DemandwareStoreService> baseUrlServiceProvider;

  public ParfoisDemandwareStoreDataSource_Factory(Provider<DemandwareStoreService> baseUrlServiceProvider) {
    this.baseUrlServiceProvider = baseUrlServiceProvider;
  }

  @Override
  public ParfoisDemandwareStoreDataSource get() {
    // The provider is asked again on every call and a new data source wraps whatever it returns,
    // so no instance is kept between calls.
    return newInstance(baseUrlServiceProvider.get());
  }

  public static ParfoisDemandwareStoreDataSource_Factory create(
      Provider<DemandwareStoreService> baseUrlServiceProvider) {
    return new ParfoisDemandwareStoreDataSource_Factory(baseUrlServiceProvider);
  }

  /**
   * Construction path for callers that already have the service, without going through a provider.
   */
  public static ParfoisDemandwareStoreDataSource newInstance(DemandwareStoreService baseUrlService) {
    return new ParfoisDemandwareStoreDataSource(baseUrlService);
  }
}
