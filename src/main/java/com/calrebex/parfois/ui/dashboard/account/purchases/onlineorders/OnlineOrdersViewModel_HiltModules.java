/*
 * Registers OnlineOrdersViewModel with Hilt under its fully qualified class name. BindsModule adds
 * the instance to a String-keyed ViewModel map, and KeyModule adds the same string to a set of
 * keys.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnlineOrdersViewModel_HiltModules {
  private OnlineOrdersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string returned by KeyModule.provide. If the two differ, the key
     * set and the map no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders.OnlineOrdersViewModel")
    public abstract ViewModel binds(OnlineOrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders.OnlineOrdersViewModel";
    }
  }
}
