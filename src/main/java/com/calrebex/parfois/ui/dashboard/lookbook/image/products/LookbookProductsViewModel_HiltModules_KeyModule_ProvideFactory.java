/*
 * Offers the products KeyModule string as a Dagger Factory. get and the static provide both call
 * KeyModule.provide() and check the result is not null. create always returns the same stateless
 * instance, kept in a nested holder class.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.image.products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookbookProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LookbookProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LookbookProductsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first access to InstanceHolder, which only create performs.
     */
    private static final LookbookProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LookbookProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
