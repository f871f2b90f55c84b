/*
 * Models the customer profile payload that Gson decodes, and nests the saved addresses as
 * CustomerInfoAddressesResponse items.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce the non-null identity fields. The two mobile properties read the
 * c_loyaltyMobilePhone keys, and addresses can be null rather than an empty list.
 */
data class CustomerInfoResponse(
    @Expose @SerializedName("addresses") val addresses: List<CustomerInfoAddressesResponse>?,
    @Expose @SerializedName("birthday") val birthday: String?,
    @Expose @SerializedName("customer_id") val customerId: String,
    @Expose @SerializedName("customer_no") val customerNo: String,
    @Expose @SerializedName("email") val email: String,
    @Expose @SerializedName("first_name") val firstName: String,
    @Expose @SerializedName("last_name") val lastName: String,
    @Expose @SerializedName("c_loyaltyMobilePhone") val phoneMobile: String?,
    @Expose @SerializedName("c_loyaltyMobilePhoneCountry") val phoneMobileCountry: String?
)
