/*
 * Callback that receives a CustomerBasket and passes it to the view model together with the
 * shipping id and selections captured at construction.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StorePickup

class CustomerBasketHandler(
    private val viewModel: ShippingMethodsViewModel,
    private val shippingId: String,
    private val storePickup: StorePickup?,
    private val pickupPoint: PickupPoint?,
    private val shippingMethod: ShippingMethod?
) : (CustomerBasket) -> Unit {
    /**
     * The three nullable selections are forwarded without checks, in the same order as the
     * constructor fields.
     */
    override fun invoke(basket: CustomerBasket) {
        viewModel.handleSuccessCustomerBasket(
            basket,
            shippingId,
            storePickup,
            pickupPoint,
            shippingMethod
        )
    }
}
