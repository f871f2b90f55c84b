/*
 * Wraps a receiver as a one-argument function that passes a possibly null CustomerBasket to its
 * handleSuccessSaveAddress method; the receiver must be an AddressesViewModel, or the cast in
 * invoke throws.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.domain.CustomerBasket
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SaveCustomerEmailSuccessReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, AddressesViewModel::class.java, "handleSuccessSaveAddress", "handleSuccessSaveAddress(Lcom/calrebex/parfois/domain/CustomerBasket;)V", 0), Function1<CustomerBasket?, Any?> {
    override fun invoke(basket: CustomerBasket?) {
        (receiver as AddressesViewModel).handleSuccessSaveAddress(basket)
    }
}
