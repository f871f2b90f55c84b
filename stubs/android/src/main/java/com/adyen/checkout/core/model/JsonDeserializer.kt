// Stand-in for the Adyen Checkout model serializers (not served here): reads a model object from JSON.
package com.adyen.checkout.core.model

import org.json.JSONObject

fun interface JsonDeserializer<T> {
    fun deserialize(jsonObject: JSONObject): T
}
