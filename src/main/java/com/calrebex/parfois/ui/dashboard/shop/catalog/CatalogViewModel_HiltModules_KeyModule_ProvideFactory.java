/*
 * Supplies the CatalogViewModel key string as a Dagger Factory. Both get and the static provide
 * call KeyModule.provide and pass the result through Dagger's not-null check, which throws if the
 * module returns null.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CatalogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CatalogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CatalogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, so the JVM builds the
   * one shared factory lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final CatalogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
