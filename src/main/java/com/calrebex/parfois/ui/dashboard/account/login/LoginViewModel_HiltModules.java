/*
 * Registers LoginViewModel with Dagger in two places. BindsModule puts it into a map of ViewModel
 * bindings keyed by its qualified class name, and KeyModule adds that same name to a string set.
 */
package com.calrebex.parfois.ui.dashboard.account.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.account.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey on binds exactly, or the set entry and the map key would
      // refer to different names.
      return "com.calrebex.parfois.ui.dashboard.account.login.LoginViewModel";
    }
  }
}
