/*
 * Registers ShoppingBagViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds
 * that same name to a set of keys. The two strings must stay identical for a lookup by key to
 * reach the binding.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShoppingBagViewModel_HiltModules {
  private ShoppingBagViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.shoppingbag.ShoppingBagViewModel")
    public abstract ViewModel binds(ShoppingBagViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calrebex.parfois.ui.dashboard.shoppingbag.ShoppingBagViewModel";
    }
  }
}
