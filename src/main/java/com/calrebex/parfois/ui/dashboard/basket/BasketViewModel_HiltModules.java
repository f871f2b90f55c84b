/*
 * Registers BasketViewModel with Hilt's view model lookup through two Dagger modules. KeyModule
 * adds the class name to a set of strings, and BindsModule puts the BasketViewModel into a
 * ViewModel map under that same name.
 */
package com.calrebex.parfois.ui.dashboard.basket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BasketViewModel_HiltModules {
  private BasketViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the map key in BindsModule character for character.
      return "com.calrebex.parfois.ui.dashboard.basket.BasketViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.basket.BasketViewModel")
    public abstract ViewModel binds(BasketViewModel vm);
  }
}
