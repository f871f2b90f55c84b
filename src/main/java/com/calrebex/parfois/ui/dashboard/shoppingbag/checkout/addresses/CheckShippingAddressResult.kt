/*
 * Turns a Boolean check result into either a shipping save or a shipping NIF error on the view
 * model, using the same branching as the billing check but on the nifShipping fields. A true
 * result makes nifShipping mandatory: it must be non-empty and pass performNifValidation with
 * countryCode and true. A false result lets an empty or null NIF through, while a non-empty one
 * must still validate. Every rejection sets validNifShipping to false, puts a single space in
 * errorNifShipping and calls handleErrorFields.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

class CheckShippingAddressResult(private val viewModel: AddressesViewModel) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            if (viewModel.addressInfo.nifShipping.get()?.isNotEmpty() == true) {
                if (viewModel.performNifValidation(viewModel.countryCode, true)) {
                    viewModel.saveShippingAddress()
                } else {
                    viewModel.run {
                        addressInfo.validNifShipping.set(false); addressInfo.errorNifShipping.set(" ")
                        handleErrorFields()
                    }
                }
            } else {
                viewModel.run {
                    addressInfo.validNifShipping.set(false)
                    addressInfo.errorNifShipping.set(" ")
                    viewModel.handleErrorFields()
                }
            }
        } else {
            if (viewModel.addressInfo.nifShipping.get()?.isNotEmpty() == true) {
                if (viewModel.performNifValidation(viewModel.countryCode, true)) {
                    viewModel.saveShippingAddress()
                } else {
                    viewModel.run {
                        addressInfo.validNifShipping.set(false); addressInfo.errorNifShipping.set(" ")
                        handleErrorFields()
                    }
                }
            } else {
                viewModel.saveShippingAddress()
            }
        }
    }
}
