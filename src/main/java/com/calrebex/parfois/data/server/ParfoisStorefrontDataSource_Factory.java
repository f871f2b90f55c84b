/*
 * Produces ParfoisStorefrontDataSource instances for Dagger from a StorefrontService obtained
 * through the stored provider.
 */
package com.calrebex.parfois.data.server;

import com.calrebex.parfois.data.server.storefront.StorefrontService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParfoisStorefrontDataSource_Factory implements Factory<ParfoisStorefrontDataSource> {
  private final Provider<StorefrontService> baseUrlServiceProvider;

  public ParfoisStorefrontDataSource_Factory(Provider<StorefrontService> baseUrlServiceProvider) {
    this.baseUrlServiceProvider = baseUrlServiceProvider;
  }

  @Override
  public ParfoisStorefrontDataSource get() {
    // A fresh data source is built on every call and wraps whatever service the provider returns
    // at that moment.
    return newInstance(baseUrlServiceProvider.get());
  }

  public static ParfoisStorefrontDataSource_Factory create(
      Provider<StorefrontService> baseUrlServiceProvider) {
    return new ParfoisStorefrontDataSource_Factory(baseUrlServiceProvider);
  }

  /**
   * Lets callers that already hold a StorefrontService construct the data source without a
   * provider.
   */
  public static ParfoisStorefrontDataSource newInstance(StorefrontService baseUrlService) {
    return new ParfoisStorefrontDataSource(baseUrlService);
  }
}
