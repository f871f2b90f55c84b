/*
 * Supplies the view model's key string as a Factory. get() and the static provide() both return
 * KeyModule.provide() after checking it is non-null, and create() returns one shared instance.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only on the first call to create(), so the single instance is
   * built lazily and safely under the JVM's class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final AddressesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
