/*
 * Registers ShippingPickupViewModel through two Dagger modules. BindsModule binds it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShippingPickupViewModel_HiltModules {
  private ShippingPickupViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup.ShippingPickupViewModel")
    public abstract ViewModel binds(ShippingPickupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey text in BindsModule so the set entry and the map key name the
      // same view model.
      return "com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup.ShippingPickupViewModel";
    }
  }
}
