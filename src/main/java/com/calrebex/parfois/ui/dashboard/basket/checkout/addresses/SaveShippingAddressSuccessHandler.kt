package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.domain.CustomerBasket
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Handler de éxito para el caso de uso de guardar la dirección de envío.
 */
internal class SaveShippingAddressSuccessHandler(
    private val viewModel: AddressesViewModel
) : Lambda<Unit>(1), Function1<CustomerBasket, Unit> {

    override fun invoke(basket: CustomerBasket) {
        // The saved basket is ignored; a successful address save only starts the customer email
        // save.
        viewModel.saveCustomerEmail()
    }
}
