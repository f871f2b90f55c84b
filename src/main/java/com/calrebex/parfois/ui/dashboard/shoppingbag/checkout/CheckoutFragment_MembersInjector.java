/*
 * Fills the trackerDataSource field of a CheckoutFragment. injectMembers takes one
 * TrackerDataSource from the stored Provider and passes it to the static setter, which writes the
 * field.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout;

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
    // The provider is asked again on every injection, so separate fragments get separate calls to
    // get().
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(CheckoutFragment instance,
      TrackerDataSource trackerDataSource) {
    // This is a direct field write, so trackerDataSource must not be private and must stay
    // reachable from this package.
    instance.trackerDataSource = trackerDataSource;
  }
}
