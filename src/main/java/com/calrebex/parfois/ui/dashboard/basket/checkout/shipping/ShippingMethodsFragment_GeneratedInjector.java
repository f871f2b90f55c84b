/*
 * Declares the single callback a Dagger component uses to inject ShippingMethodsFragment.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping;

public interface ShippingMethodsFragment_GeneratedInjector {
  void injectShippingMethodsFragment(ShippingMethodsFragment shippingMethodsFragment);
}
