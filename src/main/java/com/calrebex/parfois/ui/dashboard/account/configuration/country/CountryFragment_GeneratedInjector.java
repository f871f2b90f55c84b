/*
 * Declares the one method through which a CountryFragment instance receives its injected
 * dependencies.
 */
package com.calrebex.parfois.ui.dashboard.account.configuration.country;

public interface CountryFragment_GeneratedInjector {
  void injectCountryFragment(CountryFragment countryFragment);
}
