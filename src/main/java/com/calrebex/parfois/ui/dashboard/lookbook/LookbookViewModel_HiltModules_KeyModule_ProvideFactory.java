/*
 * Offers KeyModule's class-name string as a Dagger Factory. get and the static provide both return
 * KeyModule.provide() after a non-null check. create hands back one shared instance, since the
 * factory holds no state.
 */
package com.calrebex.parfois.ui.dashboard.lookbook;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookbookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LookbookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LookbookViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, that is, on the first create call.
     */
    private static final LookbookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LookbookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
