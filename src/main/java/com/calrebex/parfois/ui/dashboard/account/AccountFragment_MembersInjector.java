/*
 * Fills an AccountFragment's trackerDataSource field, either from the held Provider on each
 * injectMembers call or from an instance the caller passes to the static helper.
 */
package com.calrebex.parfois.ui.dashboard.account;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public AccountFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new AccountFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // The provider is asked again on every call, so whether two fragments share one tracker
    // depends only on what the provider returns.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(AccountFragment instance,
      TrackerDataSource trackerDataSource) {
    // A direct field write, so trackerDataSource must stay non-private and visible from this
    // package.
    instance.trackerDataSource = trackerDataSource;
  }
}
