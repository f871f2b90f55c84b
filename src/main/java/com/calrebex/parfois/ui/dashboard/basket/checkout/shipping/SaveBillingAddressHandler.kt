/*
 * Adapts a basket callback: when invoked with a CustomerBasket, it forwards that basket and the
 * address given at construction to the view model's success handler.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.CustomerBasket

class SaveBillingAddressHandler(private val model: ShippingMethodsViewModel, private val addressInfo: AddressFields) :
    Function1<CustomerBasket, Unit> {

    override fun invoke(basket: CustomerBasket) {
        model.handleSuccessSaveBillingAddress(addressInfo, basket)
    }
}
