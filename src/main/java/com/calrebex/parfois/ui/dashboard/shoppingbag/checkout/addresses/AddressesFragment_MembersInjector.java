/*
 * Sets the trackerDataSource field of an AddressesFragment from a Provider, which is the only
 * member injected here. create and the constructor just keep the Provider. injectMembers asks it
 * for a value on each call and hands that value to the static injectTrackerDataSource, which
 * callers holding a ready TrackerDataSource can also use directly.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressesFragment_MembersInjector implements MembersInjector<AddressesFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public AddressesFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<AddressesFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new AddressesFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(AddressesFragment instance) {
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(AddressesFragment instance,
      TrackerDataSource trackerDataSource) {
    // Writes the field directly, so trackerDataSource cannot be private in AddressesFragment; a
    // null argument is stored as is.
    instance.trackerDataSource = trackerDataSource;
  }
}
