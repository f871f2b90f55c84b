/*
 * Registers ShopLookViewModel with Dagger under its fully qualified class name, binding it into a
 * ViewModel map and adding the same name to a string set.
 */
package com.calrebex.parfois.ui.dashboard.shop.look;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopLookViewModel_HiltModules {
  private ShopLookViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the exact string that KeyModule.provide returns, so the two stay in
     * step.
     */
    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.shop.look.ShopLookViewModel")
    public abstract ViewModel binds(ShopLookViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calrebex.parfois.ui.dashboard.shop.look.ShopLookViewModel";
    }
  }
}
