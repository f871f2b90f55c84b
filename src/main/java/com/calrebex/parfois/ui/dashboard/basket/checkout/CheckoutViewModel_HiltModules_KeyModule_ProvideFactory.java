/*
 * Supplies the CheckoutViewModel key string as a Factory<String>. get() delegates to
 * KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckoutViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the one shared factory only when create() first touches it. The
   * JVM's class initialization makes that lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final CheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
