/*
 * Gson request body for a password reset, sending the identification together with a type that
 * defaults to email.
 */
package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ForgotPassRequest (
        @Expose @SerializedName("identification") val identification: String,
        @Expose @SerializedName("type") val type: String = "email"
)
