/*
 * Declares the one method through which a CheckoutFragment receives its injected fields.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout;

public interface CheckoutFragment_GeneratedInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
