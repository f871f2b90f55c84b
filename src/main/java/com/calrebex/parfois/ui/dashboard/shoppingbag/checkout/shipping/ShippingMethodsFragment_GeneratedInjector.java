/*
 * Declares one method that injects dependencies into a given ShippingMethodsFragment.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping;

public interface ShippingMethodsFragment_GeneratedInjector {
  void injectShippingMethodsFragment(ShippingMethodsFragment shippingMethodsFragment);
}
