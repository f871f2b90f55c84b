/*
 * Registers WebViewViewModel through two Dagger modules. BindsModule adds it to a multibound map
 * of ViewModel under its fully qualified class name. KeyModule contributes that same name to a
 * multibound set of strings.
 */
package com.calrebex.parfois.ui.dashboard.account.webview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WebViewViewModel_HiltModules {
  private WebViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.calrebex.parfois.ui.dashboard.account.webview.WebViewViewModel")
    public abstract ViewModel binds(WebViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey in BindsModule; changing only one leaves a set entry with no
      // matching map key.
      return "com.calrebex.parfois.ui.dashboard.account.webview.WebViewViewModel";
    }
  }
}
