/*
 * Sets a ConfigurationFragment's trackerDataSource field, either from the stored Provider whenever
 * injectMembers runs or from an instance handed straight to the static helper.
 */
package com.calrebex.parfois.ui.dashboard.account.configuration;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationFragment_MembersInjector implements MembersInjector<ConfigurationFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public ConfigurationFragment_MembersInjector(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<ConfigurationFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new ConfigurationFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(ConfigurationFragment instance) {
    // A fresh Provider.get() happens on every injection, so two fragments receive the same tracker
    // only if the provider returns a shared instance.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(ConfigurationFragment instance,
      TrackerDataSource trackerDataSource) {
    // The field is assigned directly, so trackerDataSource has to remain non-private and reachable
    // from this package.
    instance.trackerDataSource = trackerDataSource;
  }
}
