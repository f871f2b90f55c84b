/*
 * Registers AccountViewModel under its fully qualified class name: BindsModule adds it to a
 * String-keyed map of ViewModel, and KeyModule adds the same name to a set of Strings.
 */
package com.calrebex.parfois.ui.dashboard.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.account.AccountViewModel")
    public abstract ViewModel binds(AccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above exactly; renaming the class leaves both literals stale.
      return "com.calrebex.parfois.ui.dashboard.account.AccountViewModel";
    }
  }
}
