/*
 * Callback for a single store pickup, possibly null, that reports it to the view model with the
 * captured shipping methods and an empty store list.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StorePickup

class StorePickupByIdHandler(private val viewModel: ShippingMethodsViewModel,private val shippingMethodList: List<ShippingMethod>) : (StorePickup?) -> Unit {
    override fun invoke(pickup: StorePickup?) {
        viewModel.handleSuccessShippingMethodsStores(shippingMethodList,listOf(),pickup)
    }

}
