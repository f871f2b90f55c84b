// Stand-in for the Adyen Checkout action model (not served here): a further step the payment back end asks for.
package com.adyen.checkout.components.model.payments.response

import com.adyen.checkout.core.model.JsonDeserializer

class Action(val type: String?, val paymentData: String?, val paymentMethodType: String?) {

    companion object {
        @JvmField
        val SERIALIZER = JsonDeserializer { json ->
            Action(
                json.optString("type").ifEmpty { null },
                json.optString("paymentData").ifEmpty { null },
                json.optString("paymentMethodType").ifEmpty { null }
            )
        }
    }
}
