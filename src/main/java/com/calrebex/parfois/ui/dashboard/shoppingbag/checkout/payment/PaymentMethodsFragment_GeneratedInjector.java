/*
 * Dagger calls this one method to fill in a PaymentMethodsFragment's injected dependencies.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.payment;

public interface PaymentMethodsFragment_GeneratedInjector {
  void injectPaymentMethodsFragment(
      PaymentMethodsFragment paymentMethodsFragment);
}
