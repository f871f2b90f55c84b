/*
 * Declares the single method through which a HomeFragment receives its injected members.
 */
package com.calrebex.parfois.ui.dashboard.shop.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
