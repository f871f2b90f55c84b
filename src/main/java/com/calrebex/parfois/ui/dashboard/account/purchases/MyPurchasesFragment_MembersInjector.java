/*
 * Supplies a MyPurchasesFragment with its TrackerDataSource. The held Provider is queried on each
 * injectMembers call, and the result is written straight into the fragment's trackerDataSource
 * field, so that field must stay visible within this package.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPurchasesFragment_MembersInjector implements MembersInjector<MyPurchasesFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public MyPurchasesFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<MyPurchasesFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new MyPurchasesFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(MyPurchasesFragment instance) {
    // A fresh get() runs for every injection, so whether fragments share one tracker depends on
    // how the provider is scoped.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(MyPurchasesFragment instance,
      TrackerDataSource trackerDataSource) {
    instance.trackerDataSource = trackerDataSource;
  }
}
