/*
 * Describes a shipping address for the storefront, with each field bound by Gson to its JSON key,
 * including the c_-prefixed keys that hold isStore and dni.
 */
package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only countryCode is non-nullable, so a caller must always supply it, while every other part of
 * the address may be left null.
 */
data class ShippingAddressRequest(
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
    val countryCode: String,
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
    val postalCode: String?,
    @SerializedName("c_isStore")
    @Expose
    val isStore: Boolean?,
    @SerializedName("c_dni")
    @Expose
    val dni: String?,
)
