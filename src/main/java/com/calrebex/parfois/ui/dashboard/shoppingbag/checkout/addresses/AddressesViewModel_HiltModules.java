/*
 * Registers AddressesViewModel in two Dagger multibindings. BindsModule binds the instance as a
 * ViewModel into a map under its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressesViewModel_HiltModules {
  private AddressesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses.AddressesViewModel")
    public abstract ViewModel binds(AddressesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses.AddressesViewModel";
    }
  }
}
