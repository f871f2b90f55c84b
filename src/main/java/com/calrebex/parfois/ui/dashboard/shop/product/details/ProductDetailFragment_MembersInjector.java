/*
 * Fills the trackerDataSource field of a ProductDetailFragment. injectMembers takes one
 * TrackerDataSource from the stored provider and assigns it through the static
 * injectTrackerDataSource. injectTrackerDataSource can also be called directly when a value is
 * already in hand.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public ProductDetailFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new ProductDetailFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(ProductDetailFragment instance,
      TrackerDataSource trackerDataSource) {
    // This is a direct field write, so trackerDataSource must stay visible from this package, and
    // making it private breaks this line.
    instance.trackerDataSource = trackerDataSource;
  }
}
