/*
 * Fills the trackerDataSource field of a HomeFragment. injectMembers asks the stored provider for
 * a TrackerDataSource and hands it to the static setter, which callers can also use directly with
 * a tracker they already hold.
 */
package com.calrebex.parfois.ui.dashboard.shop.home;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public HomeFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new HomeFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A fresh get() runs on every injection, so whether fragments share one tracker depends on how
    // the provider is scoped.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(HomeFragment instance,
      TrackerDataSource trackerDataSource) {
    // Direct field write, so trackerDataSource must stay visible within this package.
    instance.trackerDataSource = trackerDataSource;
  }
}
