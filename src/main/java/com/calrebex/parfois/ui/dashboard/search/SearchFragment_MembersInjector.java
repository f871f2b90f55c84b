/*
 * Sets a SearchFragment's trackerDataSource field. injectMembers pulls one TrackerDataSource from
 * the stored provider and hands it to the static injectTrackerDataSource, which writes it straight
 * into the field with no null check.
 */
package com.calrebex.parfois.ui.dashboard.search;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public SearchFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new SearchFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The provider is asked again on every call, so injecting the same fragment twice overwrites
    // the field with whatever the provider returns at that moment.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(SearchFragment instance,
      TrackerDataSource trackerDataSource) {
    instance.trackerDataSource = trackerDataSource;
  }
}
