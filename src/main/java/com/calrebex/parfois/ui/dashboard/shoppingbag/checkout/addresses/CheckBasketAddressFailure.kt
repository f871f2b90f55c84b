/*
 * A single shared callback that accepts a Failure and discards it, leaving all view-model state
 * untouched.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import com.calrebex.parfois.data.exception.Failure

object CheckBasketAddressFailure : (Failure) -> Unit  {
    override fun invoke(failure: Failure) {
        // Failures are ignored
    }
}
