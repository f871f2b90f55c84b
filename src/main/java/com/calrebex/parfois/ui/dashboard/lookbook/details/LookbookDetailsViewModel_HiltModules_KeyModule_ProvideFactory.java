/*
 * Offers the details KeyModule string as a Dagger Factory. get and the static provide both return
 * KeyModule.provide() after a non-null check. create returns one shared, stateless instance held
 * in a nested class.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookbookDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LookbookDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LookbookDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which happens only through create.
     */
    private static final LookbookDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LookbookDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
