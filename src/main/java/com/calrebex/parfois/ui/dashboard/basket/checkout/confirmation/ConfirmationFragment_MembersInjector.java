/*
 * Fills ConfirmationFragment's trackerDataSource field for Dagger. The injector holds a Provider,
 * and each injectMembers call asks it for a TrackerDataSource and passes the result to the static
 * setter.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public ConfirmationFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<ConfirmationFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new ConfirmationFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(ConfirmationFragment instance) {
    // Calls get() on every injection, so whether fragments share one tracker depends on how the
    // provider's binding is scoped.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(ConfirmationFragment instance,
      TrackerDataSource trackerDataSource) {
    // Assigns the field directly, so trackerDataSource must stay non-private and visible from this
    // package.
    instance.trackerDataSource = trackerDataSource;
  }
}
