/*
 * Registers StoreOrdersViewModel with Hilt under its fully qualified class name. BindsModule puts
 * the instance into a String-keyed ViewModel map, and KeyModule puts the same string into a set of
 * keys.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.storeorders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreOrdersViewModel_HiltModules {
  private StoreOrdersViewModel_HiltModules() {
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
    @StringKey("com.calrebex.parfois.ui.dashboard.account.purchases.storeorders.StoreOrdersViewModel")
    public abstract ViewModel binds(StoreOrdersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calrebex.parfois.ui.dashboard.account.purchases.storeorders.StoreOrdersViewModel";
    }
  }
}
