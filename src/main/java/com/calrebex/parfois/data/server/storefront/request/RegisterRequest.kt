/*
 * Registration body holding the customer object plus the password, which the type property carries
 * under the key password.
 */
package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @Expose @SerializedName("password") val type: String,
    @Expose @SerializedName("customer") val customer: RegisterCostumerRequest
)
