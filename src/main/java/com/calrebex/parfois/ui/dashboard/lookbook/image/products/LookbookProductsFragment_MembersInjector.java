/*
 * Fills the trackerDataSource field of a LookbookProductsFragment for Dagger. injectMembers
 * resolves the stored provider on each call and hands the TrackerDataSource to the static
 * injectTrackerDataSource, which assigns the field. Construction through the constructor or create
 * only keeps the provider.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.image.products;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookbookProductsFragment_MembersInjector implements MembersInjector<LookbookProductsFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public LookbookProductsFragment_MembersInjector(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<LookbookProductsFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new LookbookProductsFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(LookbookProductsFragment instance) {
    // Resolved per injection; the provider's scope decides whether fragments share one tracker.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(LookbookProductsFragment instance,
      TrackerDataSource trackerDataSource) {
    // Writes the field directly, so it must remain visible to this package; re-injection replaces
    // the earlier value.
    instance.trackerDataSource = trackerDataSource;
  }
}
