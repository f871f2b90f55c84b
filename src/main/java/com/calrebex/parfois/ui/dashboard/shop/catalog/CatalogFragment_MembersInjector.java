/*
 * Sets a CatalogFragment's trackerDataSource field. injectMembers pulls one TrackerDataSource from
 * the stored provider and hands it to the static injectTrackerDataSource, which assigns it
 * directly to the field with no null check.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public CatalogFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<CatalogFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new CatalogFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    // The provider is consulted on each call, so injecting the same fragment again replaces the
    // field with the provider's current result.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(CatalogFragment instance,
      TrackerDataSource trackerDataSource) {
    instance.trackerDataSource = trackerDataSource;
  }
}
