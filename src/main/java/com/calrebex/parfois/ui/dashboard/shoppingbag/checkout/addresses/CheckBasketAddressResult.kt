/*
 * Turns a Boolean check result into either a billing save or a NIF error on the view model. When
 * the result is true the NIF is mandatory: it must be non-empty and pass performNifValidation for
 * the view model's countryCode. When it is false, an empty or null NIF saves straight away, while
 * a non-empty one must still validate. Every rejection sets validNif to false, puts a single space
 * in errorNif and calls handleErrorFields.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

class CheckBasketAddressResult(private val viewModel: AddressesViewModel,
                               private val diffShipping: Boolean,
                               private val shippingMethodId: String) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            if (viewModel.addressInfo.nif.get()?.isNotEmpty() == true) {
                if (viewModel.performNifValidation(viewModel.countryCode)) {
                    viewModel.saveBillingAddress(diffShipping, shippingMethodId)
                } else {
                    viewModel.run {
                        addressInfo.validNif.set(false)
                        addressInfo.errorNif.set(" ")
                        handleErrorFields()
                    }
                }
            } else {
                viewModel.run {
                    addressInfo.validNif.set(false)
                    addressInfo.errorNif.set(" ")
                    viewModel.handleErrorFields()
                }
            }
        } else {
            if (viewModel.addressInfo.nif.get()?.isNotEmpty() == true) {
                if (viewModel.performNifValidation(viewModel.countryCode)) {
                    viewModel.saveBillingAddress(diffShipping, shippingMethodId)
                } else {
                    viewModel.run {
                        addressInfo.validNif.set(false)
                        addressInfo.errorNif.set(" ")
                        handleErrorFields()
                    }
                }
            } else {
                // This is the only path that saves without checking the NIF, and it needs a false
                // result together with an empty or null NIF.
                viewModel.saveBillingAddress(diffShipping, shippingMethodId)
            }
        }
    }
}
