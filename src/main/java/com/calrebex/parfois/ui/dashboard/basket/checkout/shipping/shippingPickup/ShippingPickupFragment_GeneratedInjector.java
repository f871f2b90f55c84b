/*
 * Interface with one method taking a ShippingPickupFragment to inject.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup;

public interface ShippingPickupFragment_GeneratedInjector {
  void injectShippingPickupFragment(ShippingPickupFragment shippingPickupFragment);
}
