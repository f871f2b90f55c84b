/*
 * Wraps KeyModule.provide as a Factory<String>. Both get and the static provide return the
 * class-name key after a non-null check. create hands out one shared instance, which the holder
 * class builds on first access.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnlineOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnlineOrdersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OnlineOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnlineOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
