/*
 * Gives Dagger the view model's key string as a Factory by delegating to KeyModule.provide. One
 * instance, created when create() first loads the holder class, serves every caller. provide()
 * rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingBagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShoppingBagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShoppingBagViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShoppingBagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingBagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
