/*
 * Supplies KeyModule's class-name string to Dagger through one shared factory instance. get and
 * the static provide both return KeyModule.provide() after a non-null check.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping.shippingPickup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingPickupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShippingPickupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so a missing key fails here rather
    // than entering the set.
    return Preconditions.checkNotNullFromProvides(ShippingPickupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building the single instance until create first reads INSTANCE,
     * relying on lazy class initialization.
     */
    private static final ShippingPickupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShippingPickupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
