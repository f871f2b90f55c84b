/*
 * Registers CommonGalleriesViewModel with Hilt through two Dagger modules: BindsModule puts the
 * view model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a string set.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonGalleriesViewModel_HiltModules {
  private CommonGalleriesViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key is the same string that KeyModule contributes to the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external.CommonGalleriesViewModel")
    public abstract ViewModel binds(CommonGalleriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external.CommonGalleriesViewModel";
    }
  }
}
