/*
 * Keeps the AddressFields given at construction, because the success callback receives only the
 * updated basket.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.domain.AddressFields
import com.calrebex.parfois.domain.CustomerBasket

internal class SaveBillingSuccessHandler(
    private val viewModel: CheckoutViewModel,
    private val addressInfo: AddressFields
) : Function1<CustomerBasket, Unit> {

    /**
     * The stored address and the new basket reach handleSuccessSaveBillingAddress together,
     * address first.
     */
    override fun invoke(customer: CustomerBasket) {
        viewModel.handleSuccessSaveBillingAddress(addressInfo, customer)
    }
}
