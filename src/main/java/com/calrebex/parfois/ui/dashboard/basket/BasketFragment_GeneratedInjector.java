/*
 * Declares the hook through which Dagger injects a BasketFragment.
 */
package com.calrebex.parfois.ui.dashboard.basket;

public interface BasketFragment_GeneratedInjector {
  void injectBasketFragment(BasketFragment basketFragment);
}
