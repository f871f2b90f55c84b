/*
 * Registers ResetViewModel with Hilt in two halves: BindsModule puts it into a string-keyed map of
 * ViewModel bindings, and KeyModule adds the same fully qualified class name to a set of strings.
 */
package com.calrebex.parfois.ui.dashboard.account.login.reset;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetViewModel_HiltModules {
  private ResetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the exact string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.account.login.reset.ResetViewModel")
    public abstract ViewModel binds(ResetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calrebex.parfois.ui.dashboard.account.login.reset.ResetViewModel";
    }
  }
}
