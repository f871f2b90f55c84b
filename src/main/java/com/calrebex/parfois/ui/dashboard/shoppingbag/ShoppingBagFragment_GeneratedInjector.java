/*
 * Declares the one hook through which a ShoppingBagFragment receives its dependencies.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag;

public interface ShoppingBagFragment_GeneratedInjector {
  void injectShoppingBagFragment(ShoppingBagFragment shoppingBagFragment);
}
