/*
 * Chains the checkout steps. Once the billing address is saved, it starts checkShippingAddress and
 * passes on the diffShipping flag and shippingMethodId that CheckBasketAddressSuccess gave to
 * saveBillingAddress.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.domain.CustomerBasket

/**
 * Success callback for [AddressesViewModel.saveBillingAddress]
 */
class SaveBillingAddressSuccess(
    private val viewModel: AddressesViewModel,
    private val diffShipping: Boolean,
    private val shippingMethodId: String
) :
    (CustomerBasket) -> Unit {

    override fun invoke(it: CustomerBasket) {
        viewModel.checkShippingAddress(diffShipping, shippingMethodId)
    }
}
