/*
 * Exposes KeyModule's class-name string as a Dagger Factory; get and the static provide both
 * delegate to KeyModule.provide and reject a null result.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup;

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
    return Preconditions.checkNotNullFromProvides(ShippingPickupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised by the JVM on first access, so the single shared factory is
   * created lazily on the first create call.
   */
  private static final class InstanceHolder {
    private static final ShippingPickupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShippingPickupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
