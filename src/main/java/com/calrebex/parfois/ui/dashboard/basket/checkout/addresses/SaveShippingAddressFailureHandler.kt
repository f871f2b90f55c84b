package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.data.exception.Failure
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Handler de fallo para el caso de uso de guardar la dirección de envío.
 */
internal class SaveShippingAddressFailureHandler(
    private val viewModel: AddressesViewModel
) : Lambda<Unit>(1), Function1<Failure, Unit> {
    /**
     * Sends every shipping-address save failure to the same handler that the email save failure
     * uses.
     */
    override fun invoke(failure: Failure) {
        viewModel.handleFailure(failure)
    }
}
