/*
 * Callback for a loaded CustomerInfo that sends it to one of two view-model handlers, depending on
 * whether a shipping id was supplied.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerInfo
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StorePickup

class CustomerInfoHandler(
    private val shippingId: String?,
    private val viewModel: ShippingMethodsViewModel,
    private val storePickup: StorePickup?,
    private val pickupPoint: PickupPoint?,
    private val shippingMethod: ShippingMethod?,
    private val customerBasket: CustomerBasket
) : (CustomerInfo) -> Unit {
    override fun invoke(info: CustomerInfo) {
        // A non-null shippingId selects the shipping path, which receives the selections but not
        // customerBasket.
        shippingId?.let {
            viewModel.handleCustomerInfoForShipping(
                info,
                it,
                storePickup,
                pickupPoint,
                shippingMethod
            )
        } ?: run {
            // When shippingId is null the billing path runs instead, with the basket captured at
            // construction; the three selections are then unused.
            viewModel.handleCustomerInfoForBilling(customerBasket, info)
        }

    }


}
