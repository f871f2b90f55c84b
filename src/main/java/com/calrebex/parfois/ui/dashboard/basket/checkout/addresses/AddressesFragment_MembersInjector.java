/*
 * Fills an AddressesFragment's injectable field. injectMembers asks the stored provider for a
 * TrackerDataSource and hands it to the static injectTrackerDataSource, which writes it straight
 * into the fragment's trackerDataSource field.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressesFragment_MembersInjector implements MembersInjector<AddressesFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public AddressesFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<AddressesFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new AddressesFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(AddressesFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one tracker
    // depends on how that provider is bound.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(AddressesFragment instance,
      TrackerDataSource trackerDataSource) {
    instance.trackerDataSource = trackerDataSource;
  }
}
