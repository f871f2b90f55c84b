/*
 * Supplies a StoreOrderDetailsFragment with its TrackerDataSource. The stored Provider is queried
 * once per injectMembers call, and the static injectTrackerDataSource then assigns the result
 * directly to the fragment's trackerDataSource field, so that field must stay visible within this
 * package.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.storeorders;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreOrderDetailsFragment_MembersInjector implements MembersInjector<StoreOrderDetailsFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public StoreOrderDetailsFragment_MembersInjector(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<StoreOrderDetailsFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new StoreOrderDetailsFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(StoreOrderDetailsFragment instance) {
    // Each injection calls get() again, so whether fragments share one tracker instance depends on
    // the provider's scoping.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(StoreOrderDetailsFragment instance,
      TrackerDataSource trackerDataSource) {
    instance.trackerDataSource = trackerDataSource;
  }
}
