/*
 * Fills ShippingMethodsFragment's trackerDataSource field for Dagger. The injector keeps a
 * Provider, and each injectMembers call pulls a TrackerDataSource from it and hands it to the
 * static setter.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingMethodsFragment_MembersInjector implements MembersInjector<ShippingMethodsFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public ShippingMethodsFragment_MembersInjector(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<ShippingMethodsFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new ShippingMethodsFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(ShippingMethodsFragment instance) {
    // get() runs on every injection, so whether fragments share one tracker depends on the
    // provider's scope.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(ShippingMethodsFragment instance,
      TrackerDataSource trackerDataSource) {
    // Writes the field directly, so trackerDataSource must remain non-private and visible from
    // this package.
    instance.trackerDataSource = trackerDataSource;
  }
}
