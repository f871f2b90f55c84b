/*
 * Decides, once the shipping address check returns a boolean, whether the shipping address is
 * saved or the shipping NIF is flagged. It reads nifShipping rather than nif and calls
 * performNifValidation with an extra true argument. It changes only the shipping-side validity and
 * error fields. It is the step that SaveBillingAddressSuccess leads to through
 * checkShippingAddress.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

/**
 * Success callback for [AddressesViewModel.checkShippingAddress]
 */
class CheckShippingAddressSuccess(private val viewModel: AddressesViewModel) : (Boolean) -> Unit {

    /**
     * A filled shipping NIF is always validated before the shipping address is saved. When
     * [reason] is true the NIF is required, so an empty one is marked as invalid.
     */
    override fun invoke(reason: Boolean) {
        // Only a null or empty shipping NIF depends on reason. When reason is true the save is
        // blocked; when it is false the address is saved without validation.
        if (reason) {
            if ((viewModel.addressInfo.nifShipping.get() != null) &&
                (viewModel.addressInfo.nifShipping.get()!!.isNotEmpty())
            ) {
                if (viewModel.performNifValidation(viewModel.getCountryCode(), true))
                    viewModel.saveShippingAddress()
                else {
                    // Only the shipping fields are flagged here, never the billing nif fields,
                    // before handleErrorFields runs.
                    viewModel.addressInfo.validNifShipping.set(false)
                    viewModel.addressInfo.errorNifShipping.set(" ")
                    viewModel.handleErrorFields()
                }
            } else {
                viewModel.addressInfo.validNifShipping.set(false)
                viewModel.addressInfo.errorNifShipping.set(" ")
                viewModel.handleErrorFields()
            }
        } else {
            if ((viewModel.addressInfo.nifShipping.get() != null) &&
                (viewModel.addressInfo.nifShipping.get()!!.isNotEmpty())
            ) {
                if (viewModel.performNifValidation(viewModel.getCountryCode(), true))
                    viewModel.saveShippingAddress()
                else {
                    viewModel.addressInfo.validNifShipping.set(false)
                    viewModel.addressInfo.errorNifShipping.set(" ")
                    viewModel.handleErrorFields()
                }
            } else
                viewModel.saveShippingAddress()
        }
    }
}
