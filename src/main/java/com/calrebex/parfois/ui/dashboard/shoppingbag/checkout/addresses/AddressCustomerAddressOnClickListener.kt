/*
 * Callback through which AddressesCustomerAddressAdapter reports the CustomerAddress the user
 * picked.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.domain.CustomerAddress

interface AddressCustomerAddressOnClickListener {
    fun onAddressClick(customerAddress: CustomerAddress)
}
