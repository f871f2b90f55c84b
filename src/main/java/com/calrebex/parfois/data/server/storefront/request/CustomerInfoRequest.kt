/*
 * Customer details request with first and last name plus a mobile phone and its country, the phone
 * pair sent under c_loyaltyMobilePhone keys.
 */
package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All four fields are required non-null strings.
 */
data class CustomerInfoRequest(
    @SerializedName("first_name")
    @Expose
    val firstName: String,
    @SerializedName("last_name")
    @Expose
    val lastName: String,
    @SerializedName("c_loyaltyMobilePhone")
    @Expose
    val phoneMobile: String,
    @SerializedName("c_loyaltyMobilePhoneCountry")
    @Expose
    val phoneMobileCountry: String
)
