/*
 * Fills App's one injected field. injectMembers pulls a fresh SharedPreferencesDataSource from the
 * provider on each call and writes it into localDataSource. The static injectLocalDataSource lets
 * component code set the field from an instance it already holds.
 */
package com.calrebex.parfois;

import com.calrebex.parfois.data.sharedpreferences.SharedPreferencesDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<SharedPreferencesDataSource> localDataSourceProvider;

  public App_MembersInjector(Provider<SharedPreferencesDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static MembersInjector<App> create(
      Provider<SharedPreferencesDataSource> localDataSourceProvider) {
    return new App_MembersInjector(localDataSourceProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }

  public static void injectLocalDataSource(App instance,
      SharedPreferencesDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }
}
