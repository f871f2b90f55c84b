/*
 * Fills the trackerDataSource field of a HomeProductsFragment. injectMembers asks the stored
 * provider for a TrackerDataSource and passes it to the static setter, which callers can also use
 * directly with a tracker they already hold.
 */
package com.calrebex.parfois.ui.dashboard.shop.home;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeProductsFragment_MembersInjector implements MembersInjector<HomeProductsFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public HomeProductsFragment_MembersInjector(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<HomeProductsFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new HomeProductsFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(HomeProductsFragment instance) {
    // The provider is queried on every call, so sharing of the tracker across fragments depends on
    // the provider's scope.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(HomeProductsFragment instance,
      TrackerDataSource trackerDataSource) {
    // Direct field write, so trackerDataSource must stay visible within this package.
    instance.trackerDataSource = trackerDataSource;
  }
}
