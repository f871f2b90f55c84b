/*
 * Declares one method that injects dependencies into a given ShippingPickupFragment instance.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping.shippingPickup;

public interface ShippingPickupFragment_GeneratedInjector {
  void injectShippingPickupFragment(ShippingPickupFragment shippingPickupFragment);
}
