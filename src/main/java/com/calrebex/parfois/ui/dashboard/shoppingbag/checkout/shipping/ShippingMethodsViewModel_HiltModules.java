/*
 * Registers ShippingMethodsViewModel with Hilt's view-model lookup. BindsModule places the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the
 * same name to a set of strings.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShippingMethodsViewModel_HiltModules {
  /**
   * A private constructor keeps this outer holder from being instantiated; only its nested modules
   * carry bindings.
   */
  private ShippingMethodsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping.ShippingMethodsViewModel")
    public abstract ViewModel binds(ShippingMethodsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping.ShippingMethodsViewModel";
    }
  }
}
