/*
 * Registers CatalogViewModel with Dagger under a single string key. BindsModule contributes it to
 * a map of ViewModel entries keyed by its fully qualified class name, and KeyModule contributes
 * that same name to a set of strings.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CatalogViewModel_HiltModules {
  private CatalogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogViewModel")
    public abstract ViewModel binds(CatalogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal has to match the StringKey in BindsModule exactly, so that the set entry and
      // the map key name the same view model.
      return "com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogViewModel";
    }
  }
}
