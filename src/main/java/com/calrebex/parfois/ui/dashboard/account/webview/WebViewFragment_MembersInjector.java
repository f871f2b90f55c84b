/*
 * Fills the trackerDataSource field of a WebViewFragment from a Dagger Provider. injectMembers
 * asks the provider for a value on each call and passes it to the static injectTrackerDataSource,
 * which callers already holding a TrackerDataSource can also call directly.
 */
package com.calrebex.parfois.ui.dashboard.account.webview;

import com.calrebex.parfois.analytics.TrackerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<TrackerDataSource> trackerDataSourceProvider;

  public WebViewFragment_MembersInjector(Provider<TrackerDataSource> trackerDataSourceProvider) {
    this.trackerDataSourceProvider = trackerDataSourceProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<TrackerDataSource> trackerDataSourceProvider) {
    return new WebViewFragment_MembersInjector(trackerDataSourceProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectTrackerDataSource(instance, trackerDataSourceProvider.get());
  }

  public static void injectTrackerDataSource(WebViewFragment instance,
      TrackerDataSource trackerDataSource) {
    // Assigns the field directly, so it cannot be private in WebViewFragment, and it is set only
    // after the fragment is constructed.
    instance.trackerDataSource = trackerDataSource;
  }
}
