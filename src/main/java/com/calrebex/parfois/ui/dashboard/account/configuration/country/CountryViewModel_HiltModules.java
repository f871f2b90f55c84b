/*
 * Registers CountryViewModel with Dagger in two places. BindsModule adds it to a map of ViewModel
 * bindings keyed by its qualified class name, and KeyModule adds that same name to a string set.
 */
package com.calrebex.parfois.ui.dashboard.account.configuration.country;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CountryViewModel_HiltModules {
  private CountryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.account.configuration.country.CountryViewModel")
    public abstract ViewModel binds(CountryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey on binds character for character, so the set entry and the
      // map key name the same view model.
      return "com.calrebex.parfois.ui.dashboard.account.configuration.country.CountryViewModel";
    }
  }
}
