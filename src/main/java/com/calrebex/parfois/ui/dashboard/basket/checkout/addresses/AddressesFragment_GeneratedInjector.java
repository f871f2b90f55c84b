/*
 * Declares the one method a component uses to inject an AddressesFragment's fields.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses;

public interface AddressesFragment_GeneratedInjector {
  void injectAddressesFragment(AddressesFragment addressesFragment);
}
