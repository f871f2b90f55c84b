/*
 * Fills in the tracker data source of a MyAccountFragment that already exists. injectMembers takes
 * one value from the provider and passes it to the static injectTrackerDataSource, which assigns
 * the field.
 */
package com.calrebex.parfois.ui.dashboard.account.myaccount;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public MyAccountFragment_MembersInjector(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new MyAccountFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // The provider is asked once per fragment injected.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(MyAccountFragment instance,
      TrackerDataSource trackerDataSource) {
    // Because this is a direct assignment, trackerDataSource must stay non-private and reachable
    // from this package.
    instance.trackerDataSource = trackerDataSource;
  }
}
