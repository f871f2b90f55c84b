/*
 * Sets a CheckoutFragment's trackerDataSource field from a Provider. The constructor or create
 * stores the provider, and injectMembers takes one value from it per call and writes it through
 * injectTrackerDataSource.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public CheckoutFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<CheckoutFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new CheckoutFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one tracker
    // depends on how that provider is scoped.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(CheckoutFragment instance,
      TrackerDataSource trackerDataSource) {
    // The field is written directly with no null check, so it must stay non-private and visible
    // from this package.
    instance.trackerDataSource = trackerDataSource;
  }
}
