/*
 * Fills the two injected fields of a BasketFragment. The instance keeps one Provider per
 * dependency. injectMembers asks each Provider for a value at call time and hands it to a static
 * setter that writes the field directly, so those fields must be reachable from this package. The
 * static setters can also be called on their own with a ready value.
 */
package com.calrebex.parfois.ui.dashboard.basket;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public BasketFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<BasketFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new BasketFragment_MembersInjector(trackerDataSourceProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    // The tracker is set before analytics. Whether each get returns a fresh or a shared object is
    // up to the Provider.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  public static void injectTrackerDataSource(BasketFragment instance,
      TrackerDataSource trackerDataSource) {
    instance.trackerDataSource = trackerDataSource;
  }

  public static void injectFirebaseAnalytics(BasketFragment instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
