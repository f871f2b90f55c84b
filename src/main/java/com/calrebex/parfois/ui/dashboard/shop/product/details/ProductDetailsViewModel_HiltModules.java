/*
 * Registers ProductDetailsViewModel under its fully qualified class name in two places: as a
 * ViewModel map entry and as a member of a set of name strings. The private constructors keep
 * these holder classes from being instantiated.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductDetailsViewModel_HiltModules {
  private ProductDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string must stay identical to the one KeyModule.provide() returns, since both
     * name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.shop.product.details.ProductDetailsViewModel")
    public abstract ViewModel binds(ProductDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calrebex.parfois.ui.dashboard.shop.product.details.ProductDetailsViewModel";
    }
  }
}
