/*
 * Wraps a receiver as a one-argument function that forwards a Failure to its handleFailure method;
 * the receiver must be an AddressesViewModel, or the cast in invoke throws.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import com.calrebex.parfois.data.exception.Failure
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SaveCustomerEmailFailureReference(receiver: Any?) : FunctionReferenceImpl(1, receiver, AddressesViewModel::class.java, "handleFailure", "handleFailure(Lcom/calrebex/parfois/data/exception/Failure;)V", 0), Function1<Failure, Any?> {
    override fun invoke(failure: Failure) {
        (receiver as AddressesViewModel).handleFailure(failure)
    }
}
