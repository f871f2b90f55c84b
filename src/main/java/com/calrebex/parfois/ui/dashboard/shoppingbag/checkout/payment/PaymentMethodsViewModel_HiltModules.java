/*
 * Registers PaymentMethodsViewModel with Hilt. BindsModule puts the view model into a map keyed by
 * its fully qualified class name, and KeyModule adds that same name to a set of keys.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentMethodsViewModel_HiltModules {
  private PaymentMethodsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.payment.PaymentMethodsViewModel")
    public abstract ViewModel binds(PaymentMethodsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal as the map key above, so the set entry and the map entry line up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.payment.PaymentMethodsViewModel";
    }
  }
}
