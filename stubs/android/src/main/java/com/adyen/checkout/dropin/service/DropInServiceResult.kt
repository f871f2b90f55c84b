// Stand-in for the Adyen drop-in service result (not served here): what the app's payment service answers to the drop-in.
package com.adyen.checkout.dropin.service

import com.adyen.checkout.components.model.payments.response.Action as PaymentAction

sealed class DropInServiceResult {
    class Finished(val result: String) : DropInServiceResult()
    class Action(val action: PaymentAction) : DropInServiceResult()
    class Error(val errorMessage: String? = null, val reason: String? = null, val dismissDropIn: Boolean = false) :
        DropInServiceResult()
}
