/*
 * Callback contract the address list adapter uses to report which saved customer address was
 * tapped.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.domain.CustomerAddress

interface AddressCustomerAddressOnClickListener {
    fun onAddressClick(customerAddress: CustomerAddress)
}
