/*
 * Registers RecentlyViewModel with Hilt through two Dagger modules: BindsModule adds the view
 * model to a ViewModel map under its fully qualified class name, and KeyModule adds that same name
 * to a string set.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.recently;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecentlyViewModel_HiltModules {
  private RecentlyViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.shop.product.recently.RecentlyViewModel")
    public abstract ViewModel binds(RecentlyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calrebex.parfois.ui.dashboard.shop.product.recently.RecentlyViewModel";
    }
  }
}
