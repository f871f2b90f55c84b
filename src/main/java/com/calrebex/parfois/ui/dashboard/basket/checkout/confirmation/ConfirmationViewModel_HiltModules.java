/*
 * Registers ConfirmationViewModel with Hilt. BindsModule adds the instance to a multibound map of
 * ViewModel, keyed by its fully qualified class name. KeyModule contributes that same name to a
 * multibound set of strings.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmationViewModel_HiltModules {
  private ConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation.ConfirmationViewModel")
    public abstract ViewModel binds(ConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above character for character, otherwise the key set and the
      // ViewModel map disagree.
      return "com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation.ConfirmationViewModel";
    }
  }
}
