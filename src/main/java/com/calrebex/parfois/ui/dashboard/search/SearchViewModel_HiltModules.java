/*
 * Registers SearchViewModel with Dagger under one string key. BindsModule adds it to a map of
 * ViewModel entries keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.calrebex.parfois.ui.dashboard.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule so that the set entry and the map key
      // refer to the same view model.
      return "com.calrebex.parfois.ui.dashboard.search.SearchViewModel";
    }
  }
}
