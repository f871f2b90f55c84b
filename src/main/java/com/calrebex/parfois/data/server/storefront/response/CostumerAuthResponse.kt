/*
 * Customer data parsed from an authentication response: ids, names, auth type and optional login
 * fields.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CostumerAuthResponse(

        @Expose @SerializedName("_v") var version : String,
        @Expose @SerializedName("auth_type") val authType: String,
        @Expose @SerializedName("customer_id") val customerId: String,
        @Expose @SerializedName("customer_no") val customerNo: String?,
        @Expose @SerializedName("first_name") val firstName: String,
        @Expose @SerializedName("hashed_login") val hashedLogin: String?,
        @Expose @SerializedName("last_name") val lastName: String,
        @Expose @SerializedName("c_ssccid") val ssccid: String?,

        val token: String
        )
