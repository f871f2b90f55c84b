/*
 * Forwards a CustomerBasket, received as a callback result, to ShippingMethodsViewModel together
 * with the address fixed at construction.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping

import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.CustomerBasket

class SaveBillingAddressCallback(
    private val model: ShippingMethodsViewModel,
    private val addressInfo: AddressFields
) : (CustomerBasket) -> Unit {

    override fun invoke(basket: CustomerBasket) {
        model.handleSuccessSaveBillingAddress(addressInfo, basket)
    }

}
