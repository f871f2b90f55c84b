/*
 * Declares the single hook that fills injected members of a CheckoutFragment.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout;

public interface CheckoutFragment_GeneratedInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
