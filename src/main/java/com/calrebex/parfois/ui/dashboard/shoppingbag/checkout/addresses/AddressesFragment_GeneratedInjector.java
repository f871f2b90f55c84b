/*
 * Declares the single method through which a component injects AddressesFragment.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses;

public interface AddressesFragment_GeneratedInjector {
  void injectAddressesFragment(AddressesFragment addressesFragment);
}
