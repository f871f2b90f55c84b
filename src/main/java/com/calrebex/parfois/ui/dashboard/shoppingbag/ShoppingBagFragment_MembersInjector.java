/*
 * Supplies a ShoppingBagFragment with its TrackerDataSource through Dagger's MembersInjector
 * contract. Each injectMembers call asks the stored provider for a value and writes it straight
 * into the fragment's trackerDataSource field, so that field must stay reachable from this
 * package. The static injectTrackerDataSource lets a caller set the field from a ready value
 * without a provider.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingBagFragment_MembersInjector implements MembersInjector<ShoppingBagFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public ShoppingBagFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<ShoppingBagFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new ShoppingBagFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(ShoppingBagFragment instance) {
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(ShoppingBagFragment instance,
      TrackerDataSource trackerDataSource) {
    instance.trackerDataSource = trackerDataSource;
  }
}
