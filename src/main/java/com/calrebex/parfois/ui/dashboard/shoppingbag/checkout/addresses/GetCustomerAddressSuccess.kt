/*
 * A callback that hands the received CustomerInfo unchanged to the held view model's
 * handleSuccessCustomerInfo, and it keeps no state of its own.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.domain.CustomerInfo

class GetCustomerAddressSuccess(private val viewModel: AddressesViewModel) : (CustomerInfo) -> Unit {
    override fun invoke(customerInfo: CustomerInfo) {
        viewModel.handleSuccessCustomerInfo(customerInfo)
    }
}
