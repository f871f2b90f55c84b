/*
 * Supplies SharedPreferences built by DataModule.provideSharedPreferences from a Context. The
 * factory keeps only the Context provider and asks it for a Context on each get call, not at
 * construction. The static method lets a caller pass a Context directly.
 */
package com.calrebex.parfois.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so no consumer receives a null
    // SharedPreferences.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSharedPreferences(context));
  }
}
