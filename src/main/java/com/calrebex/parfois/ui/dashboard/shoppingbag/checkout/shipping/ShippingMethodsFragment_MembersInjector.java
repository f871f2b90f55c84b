/*
 * Fills the trackerDataSource field of a ShippingMethodsFragment, either through injectMembers on
 * an instance built by create or through the static injectTrackerDataSource helper.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingMethodsFragment_MembersInjector implements MembersInjector<ShippingMethodsFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public ShippingMethodsFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<ShippingMethodsFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new ShippingMethodsFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(ShippingMethodsFragment instance) {
    // Pulls a value from the provider on every call, so whether fragments share one tracker
    // depends on that provider's binding.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(ShippingMethodsFragment instance,
      TrackerDataSource trackerDataSource) {
    // Assigns the field directly, so it must stay visible to this package; the value is stored
    // without a null check.
    instance.trackerDataSource = trackerDataSource;
  }
}
