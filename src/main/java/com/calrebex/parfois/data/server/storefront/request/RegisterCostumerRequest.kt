/*
 * Customer part of a registration body, with login and email as separate required fields and the
 * names sent under snake_case keys.
 */
package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterCostumerRequest (
    @Expose @SerializedName("login") val login: String,
    @Expose @SerializedName("email") val email: String,
    @Expose @SerializedName("first_name") val firstName: String,
    @Expose @SerializedName("last_name") val lastName: String
)
