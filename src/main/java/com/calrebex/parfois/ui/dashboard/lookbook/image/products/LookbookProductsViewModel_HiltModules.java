/*
 * Registers LookbookProductsViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to a ViewModel map keyed by its fully qualified class name. KeyModule contributes the
 * identical name to a string set. Editing either string alone leaves the set key pointing at no
 * map entry.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.image.products;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LookbookProductsViewModel_HiltModules {
  private LookbookProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.lookbook.image.products.LookbookProductsViewModel")
    public abstract ViewModel binds(LookbookProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calrebex.parfois.ui.dashboard.lookbook.image.products.LookbookProductsViewModel";
    }
  }
}
