/*
 * Exposes KeyModule's class-name string as a Dagger Factory. create hands back one shared
 * instance, and get delegates to provide, which adds a not-null check.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingMethodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShippingMethodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails immediately if KeyModule.provide ever returned null.
    return Preconditions.checkNotNullFromProvides(ShippingMethodsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the instance is built on the first create call, and JVM class initialisation
     * makes that construction thread-safe.
     */
    private static final ShippingMethodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShippingMethodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
