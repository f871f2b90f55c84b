/*
 * Registers ConfigurationViewModel under its fully qualified class name: BindsModule contributes
 * it to a String-keyed map of ViewModel, and KeyModule contributes the same name to a set of
 * Strings.
 */
package com.calrebex.parfois.ui.dashboard.account.configuration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfigurationViewModel_HiltModules {
  private ConfigurationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.account.configuration.ConfigurationViewModel")
    public abstract ViewModel binds(ConfigurationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal and the StringKey above must stay identical; renaming or moving the class
      // leaves both out of date.
      return "com.calrebex.parfois.ui.dashboard.account.configuration.ConfigurationViewModel";
    }
  }
}
