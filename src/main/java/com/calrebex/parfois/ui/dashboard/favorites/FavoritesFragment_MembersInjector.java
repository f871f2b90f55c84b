/*
 * Fills FavoritesFragment's trackerDataSource field. injectMembers pulls a TrackerDataSource from
 * the stored provider and passes it to the static injectTrackerDataSource, which assigns the field
 * directly.
 */
package com.calrebex.parfois.ui.dashboard.favorites;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public FavoritesFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new FavoritesFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(FavoritesFragment instance,
      TrackerDataSource trackerDataSource) {
    // This is a direct field write, so the fragment's trackerDataSource field cannot be private.
    // It is overwritten each time injectMembers runs.
    instance.trackerDataSource = trackerDataSource;
  }
}
