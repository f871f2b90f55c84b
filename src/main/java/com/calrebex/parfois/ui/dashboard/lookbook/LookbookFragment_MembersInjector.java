/*
 * Fills the trackerDataSource field of a LookbookFragment for Dagger. injectMembers asks the
 * stored provider for a TrackerDataSource on every call and passes it to the static
 * injectTrackerDataSource, which writes the field. The constructor and create only keep the
 * provider, so nothing is resolved until injection runs.
 */
package com.calrebex.parfois.ui.dashboard.lookbook;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LookbookFragment_MembersInjector implements MembersInjector<LookbookFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public LookbookFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<LookbookFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new LookbookFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(LookbookFragment instance) {
    // A new get on the provider happens on each injection, so whether fragments share one tracker
    // depends on the provider's scope.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(LookbookFragment instance,
      TrackerDataSource trackerDataSource) {
    // Direct field write: the field must stay visible to this package, and a second injection
    // overwrites the first value.
    instance.trackerDataSource = trackerDataSource;
  }
}
