/*
 * Fills the trackerDataSource field of LoginFragment from a stored Provider. injectMembers
 * resolves the Provider and passes the value to a static setter, which performs the field
 * assignment.
 */
package com.calrebex.parfois.ui.dashboard.account.login;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public LoginFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new LoginFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The Provider is resolved once per injectMembers call, so injecting two fragments makes two
    // separate get calls.
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  /**
   * This writes straight to the field, so the field must stay visible to this class for the
   * assignment to compile. It can also be called directly with an existing TrackerDataSource,
   * skipping the Provider.
   */
  public static void injectTrackerDataSource(LoginFragment instance,
      TrackerDataSource trackerDataSource) {
    instance.trackerDataSource = trackerDataSource;
  }
}
