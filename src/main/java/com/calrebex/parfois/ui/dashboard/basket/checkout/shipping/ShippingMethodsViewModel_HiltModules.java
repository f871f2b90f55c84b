/*
 * Registers ShippingMethodsViewModel with Hilt. BindsModule places the instance in a multibound
 * map of ViewModel, keyed by its fully qualified class name. KeyModule adds that same name to a
 * multibound set of strings.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShippingMethodsViewModel_HiltModules {
  private ShippingMethodsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.ShippingMethodsViewModel")
    public abstract ViewModel binds(ShippingMethodsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above exactly, or the key set and the ViewModel map fall out of
      // step.
      return "com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.ShippingMethodsViewModel";
    }
  }
}
