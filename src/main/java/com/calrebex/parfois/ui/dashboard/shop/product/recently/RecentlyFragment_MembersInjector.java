/*
 * Injects a TrackerDataSource into a RecentlyFragment's field after the fragment is constructed;
 * the provider is stored once and queried on each injectMembers call, and the static setter lets
 * other injection code assign the field directly.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.recently;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentlyFragment_MembersInjector implements MembersInjector<RecentlyFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public RecentlyFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<RecentlyFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new RecentlyFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(RecentlyFragment instance) {
    // Provider is asked for a value on each injection, so whether fragments share one tracker
    // depends on how that provider is scoped.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(RecentlyFragment instance,
      TrackerDataSource trackerDataSource) {
    // Writes the field directly, so trackerDataSource must not be private in RecentlyFragment.
    instance.trackerDataSource = trackerDataSource;
  }
}
