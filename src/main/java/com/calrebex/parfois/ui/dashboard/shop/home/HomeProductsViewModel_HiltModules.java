/*
 * Registers HomeProductsViewModel in two multibindings. BindsModule puts the instance into a map
 * of ViewModel keyed by its fully qualified class name. KeyModule adds that same name to a set of
 * strings.
 */
package com.calrebex.parfois.ui.dashboard.shop.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeProductsViewModel_HiltModules {
  private HomeProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.shop.home.HomeProductsViewModel")
    public abstract ViewModel binds(HomeProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the map key above.
      return "com.calrebex.parfois.ui.dashboard.shop.home.HomeProductsViewModel";
    }
  }
}
