/*
 * Supplies the ProductViewPagerViewModel key string through one shared, stateless factory
 * instance, and null-checks the value KeyModule.provide() returns.
 */
package com.calrebex.parfois.ui.dashboard.shop.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductViewPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductViewPagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide() ever returns null.
    return Preconditions.checkNotNullFromProvides(ProductViewPagerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built the first time create() touches this class, and class
   * initialization guarantees this happens only once.
   */
  private static final class InstanceHolder {
    private static final ProductViewPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductViewPagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
