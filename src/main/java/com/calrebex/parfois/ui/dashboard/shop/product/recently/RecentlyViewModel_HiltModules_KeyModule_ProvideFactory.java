/*
 * Exposes KeyModule.provide as a shared Dagger Factory of String so RecentlyViewModel's key string
 * can be placed in the multibound key set; get and the static provide both return that same key.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.recently;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentlyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the @Provides method fails here with an exception instead of entering the set.
    return Preconditions.checkNotNullFromProvides(RecentlyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecentlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentlyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
