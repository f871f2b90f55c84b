// Stand-in for the Adyen Checkout payment-methods response (not served here): the payment methods the back end offers.
package com.adyen.checkout.components.model

import com.adyen.checkout.core.model.JsonDeserializer

class PaymentMethodsApiResponse(val paymentMethods: List<PaymentMethod>) {

    class PaymentMethod(val type: String?, val name: String?)

    companion object {
        @JvmField
        val SERIALIZER = JsonDeserializer { json ->
            val methods = json.optJSONArray("paymentMethods")
            PaymentMethodsApiResponse(
                (0 until (methods?.length() ?: 0)).mapNotNull { methods?.optJSONObject(it) }.map {
                    PaymentMethod(it.optString("type").ifEmpty { null }, it.optString("name").ifEmpty { null })
                }
            )
        }
    }
}
