/*
 * Models one saved address inside the customer info payload, which Gson parses from snake_case
 * keys.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a partial address still decodes. The preferred flag can be true,
 * false or null when the key is missing.
 */
data class CustomerInfoAddressesResponse(
    @Expose @SerializedName("address1") val address1: String?,
    @Expose @SerializedName("address2") val address2: String?,
    @Expose @SerializedName("address_id") val addressId: String?,
    @Expose @SerializedName("city") val city: String?,
    @Expose @SerializedName("country_code") val countryCode: String?,
    @Expose @SerializedName("first_name") val firstName: String?,
    @Expose @SerializedName("last_name") val lastName: String?,
    @Expose @SerializedName("phone") val phone: String?,
    @Expose @SerializedName("postal_code") val postalCode: String?,
    @Expose @SerializedName("preferred") val preferred: Boolean?
)
