/*
 * Decides, once the basket address check returns a boolean, whether the billing address is saved
 * or the NIF field is flagged as invalid. A non-empty NIF goes through performNifValidation with
 * the view model's country code. The diffShipping and shippingMethodId values are only carried
 * through to saveBillingAddress.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

/**
 * Success callback for [AddressesViewModel.checkBasketAddress]
 */
class CheckBasketAddressSuccess(
    private val viewModel: AddressesViewModel,
    private val diffShipping: Boolean,
    private val shippingMethodId: String
) : (Boolean) -> Unit {

    /**
     * A filled NIF is always validated before the billing address is saved. When [reason] is
     * true the NIF is required, so an empty one is marked as invalid.
     */
    override fun invoke(reason: Boolean) {
        // The branches differ only for a null or empty NIF. With reason true and nif null, the
        // field is flagged. With reason false and nif "", the address is saved straight away.
        if (reason) {
            if ((viewModel.addressInfo.nif.get() != null) &&
                (viewModel.addressInfo.nif.get()!!.isNotEmpty())
            ) {
                if (viewModel.performNifValidation(viewModel.getCountryCode()))
                    viewModel.saveBillingAddress(diffShipping, shippingMethodId)
                else {
                    // Nothing is saved on this path. validNif and errorNif are set, in that order,
                    // before handleErrorFields is called.
                    viewModel.addressInfo.validNif.set(false)
                    viewModel.addressInfo.errorNif.set(" ")
                    viewModel.handleErrorFields()
                }
            } else {
                viewModel.addressInfo.validNif.set(false)
                viewModel.addressInfo.errorNif.set(" ")
                viewModel.handleErrorFields()
            }
        } else {
            if ((viewModel.addressInfo.nif.get() != null) &&
                (viewModel.addressInfo.nif.get()!!.isNotEmpty())
            ) {
                if (viewModel.performNifValidation(viewModel.getCountryCode()))
                    viewModel.saveBillingAddress(diffShipping, shippingMethodId)
                else {
                    viewModel.addressInfo.validNif.set(false)
                    viewModel.addressInfo.errorNif.set(" ")
                    viewModel.handleErrorFields()
                }
            } else
                viewModel.saveBillingAddress(diffShipping, shippingMethodId)
        }
    }
}
