/*
 * Forwards the loaded CustomerInfo to handleSuccessCustomerInfo. The callback holds no state
 * beyond the view model it reports to.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.domain.CustomerInfo

/**
 * Success callback for [AddressesViewModel.getCustomerAddress]
 */
class GetCustomerAddressSuccess(private val viewModel: AddressesViewModel) :
    (CustomerInfo) -> Unit {

    override fun invoke(it: CustomerInfo) {
        viewModel.handleSuccessCustomerInfo(it)
    }
}
