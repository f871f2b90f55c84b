/*
 * Billing address request that maps each property to a snake_case JSON key, with the dni value
 * under c_dni.
 */
package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All nine fields are nullable with no default, so callers pass every argument, using null for any
 * part they lack.
 */
data class BillingAddressRequest(
    @SerializedName("c_dni")
    @Expose
    val dni: String?,
    @SerializedName("address1")
    @Expose
    val address1: String?,
    @SerializedName("address2")
    @Expose
    val address2: String?,
    @SerializedName("city")
    @Expose
    val city: String?,
    @SerializedName("country_code")
    @Expose
    val countryCode: String?,
    @SerializedName("first_name")
    @Expose
    val firstName: String?,
    @SerializedName("last_name")
    @Expose
    val lastName: String?,
    @SerializedName("phone")
    @Expose
    val phone: String?,
    @SerializedName("postal_code")
    @Expose
    val postalCode: String?
)
