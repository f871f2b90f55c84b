/*
 * Callback that forwards a fetched list of stores with the shipping methods captured at
 * construction; unlike the by-id variant, it passes no single store.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.domain.ShippingMethod
import com.calrebex.parfois.domain.StorePickup

class StoresPickupHandler(private val viewModel: ShippingMethodsViewModel,  private val shippingMethodList: List<ShippingMethod>) :
    (List<StorePickup>) -> Unit {
    override fun invoke(stores: List<StorePickup>) {
        viewModel.handleSuccessShippingMethodsStores(shippingMethodList, stores)
    }

}
