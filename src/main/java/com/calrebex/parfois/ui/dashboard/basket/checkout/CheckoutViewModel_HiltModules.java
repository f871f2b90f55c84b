/*
 * Registers CheckoutViewModel with Dagger under its fully qualified class name. BindsModule puts
 * the view model into a String-keyed map of ViewModel, and KeyModule adds the same name to a
 * String set. The two strings must match exactly for the map entry and the set entry to refer to
 * the same view model.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckoutViewModel_HiltModules {
  private CheckoutViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.basket.checkout.CheckoutViewModel")
    public abstract ViewModel binds(CheckoutViewModel vm);
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      return "com.calrebex.parfois.ui.dashboard.basket.checkout.CheckoutViewModel";
    }

    private KeyModule() {
    }
  }
}
