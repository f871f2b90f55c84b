/*
 * Supplies the ShopLookViewModel key string to Dagger through one shared factory whose get()
 * returns KeyModule.provide's value after a null check.
 */
package com.calrebex.parfois.ui.dashboard.shop.look;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopLookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShopLookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(ShopLookViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class delays creating INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ShopLookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopLookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
