/*
 * Declares the single callback a Dagger component uses to inject ConfirmationFragment.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation;

public interface ConfirmationFragment_GeneratedInjector {
  void injectConfirmationFragment(ConfirmationFragment confirmationFragment);
}
