/*
 * Holds the shipping address nested in a basket shipment as its shippingAddress, mapped by Gson
 * from snake_case and c_-prefixed JSON keys.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only countryCode is declared non-null. isStore is a nullable Boolean, so an absent c_isStore
 * stays null and is not read as false.
 */
data class CustomerBasketShippingAddressResponse (
    @SerializedName("_type") @Expose val type: String?,
    @SerializedName("address1") @Expose val address1: String?,
    @SerializedName("address2") @Expose val address2: String?,
    @SerializedName("city") @Expose val city: String?,
    @SerializedName("country_code") @Expose val countryCode: String,
    @SerializedName("first_name") @Expose val firstName: String?,
    @SerializedName("full_name") @Expose val fullName: String?,
    @SerializedName("id") @Expose val id: String?,
    @SerializedName("last_name") @Expose val lastName: String?,
    @SerializedName("phone") @Expose val phone: String?,
    @SerializedName("postal_code") @Expose val postalCode: String?,
    @SerializedName("c_isStore") @Expose val isStore: Boolean?,
    @SerializedName("c_dni") @Expose val dni: String?
)
