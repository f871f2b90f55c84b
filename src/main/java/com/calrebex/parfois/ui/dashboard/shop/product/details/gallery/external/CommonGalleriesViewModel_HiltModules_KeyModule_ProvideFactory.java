/*
 * Wraps KeyModule.provide as a Dagger Factory of String so the view model's key can join the
 * multibound key set; one stateless factory instance is shared, and get returns the same key
 * string each time.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonGalleriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonGalleriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because the binding is
    // non-nullable.
    return Preconditions.checkNotNullFromProvides(CommonGalleriesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonGalleriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonGalleriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
