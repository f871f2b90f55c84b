/*
 * Exposes the KeyModule string as a Factory. create() returns one shared instance. Both get() and
 * the static provide() return KeyModule.provide() after a non-null check that throws if it yields
 * null.
 */
package com.calrebex.parfois.ui.dashboard.shop.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeProductsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, so the singleton is
   * built lazily and once.
   */
  private static final class InstanceHolder {
    private static final HomeProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
