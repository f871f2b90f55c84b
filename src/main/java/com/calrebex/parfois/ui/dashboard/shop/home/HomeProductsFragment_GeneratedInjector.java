/*
 * Declares the single method through which a HomeProductsFragment receives its injected members.
 */
package com.calrebex.parfois.ui.dashboard.shop.home;

public interface HomeProductsFragment_GeneratedInjector {
  void injectHomeProductsFragment(HomeProductsFragment homeProductsFragment);
}
