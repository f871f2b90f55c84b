/*
 * Routes fetched customer info either to shipping or to billing handling, depending on whether a
 * shipping id was captured when the handler was built.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerInfo
import com.calrebex.parfois.domain.PickupPoint
import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StorePickup

internal class GetCustomerAddressInfoHandler(
        private val shippingId: String?,
        private val viewModel: CheckoutViewModel,
        private val storePickup: StorePickup?,
        private val pickupPoint: PickupPoint?,
        private val shippingMethod: ShippingMethod?,
        private val customerBasket: CustomerBasket
) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        // A non-null shipping id selects shipping and passes along the optional store pickup,
        // pickup point and method; otherwise the held basket goes to billing handling.
        if (shippingId != null) {
            viewModel.handleCustomerInfoForShipping(customerInfo, shippingId, storePickup, pickupPoint, shippingMethod)
        } else {
            viewModel.handleCustomerInfoForBilling(customerBasket, customerInfo)
        }
    }
}
