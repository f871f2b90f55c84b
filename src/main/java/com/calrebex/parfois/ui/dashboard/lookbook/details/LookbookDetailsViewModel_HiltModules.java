/*
 * Registers LookbookDetailsViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a ViewModel map keyed by its fully qualified class name. KeyModule adds that
 * same name to a string set. Both strings must change together if the class is moved or renamed,
 * or the set key finds no map entry.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LookbookDetailsViewModel_HiltModules {
  private LookbookDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.lookbook.details.LookbookDetailsViewModel")
    public abstract ViewModel binds(LookbookDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.calrebex.parfois.ui.dashboard.lookbook.details.LookbookDetailsViewModel";
    }
  }
}
