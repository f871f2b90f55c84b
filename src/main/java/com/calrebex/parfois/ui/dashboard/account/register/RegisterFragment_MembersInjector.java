/*
 * Fills the trackerDataSource field of a RegisterFragment from a Dagger Provider. injectMembers
 * asks the provider for a value on each call and hands it to the static injectTrackerDataSource,
 * which callers that already hold a TrackerDataSource can also use directly.
 */
package com.calrebex.parfois.ui.dashboard.account.register;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public RegisterFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new RegisterFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(RegisterFragment instance,
      TrackerDataSource trackerDataSource) {
    // Writes the field directly, so the field cannot be private in RegisterFragment, and it is set
    // only after the fragment has been constructed.
    instance.trackerDataSource = trackerDataSource;
  }
}
