/*
 * Supplies the AddressesViewModel key string to Dagger as a Factory by delegating to
 * KeyModule.provide and rejecting a null result through checkNotNullFromProvides. One shared
 * instance serves every caller; Java initializes the InstanceHolder class on the first create
 * call.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  private static final class InstanceHolder {
    private static final AddressesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
