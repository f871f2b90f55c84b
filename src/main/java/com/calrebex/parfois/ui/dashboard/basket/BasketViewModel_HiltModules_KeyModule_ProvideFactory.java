/*
 * Supplies the KeyModule string to Dagger through one shared factory instance. create returns the
 * holder's instance, which the JVM builds on first use. provide wraps KeyModule.provide in a
 * not-null check that throws if the module returns null.
 */
package com.calrebex.parfois.ui.dashboard.basket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BasketViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BasketViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BasketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
