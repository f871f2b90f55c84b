/*
 * Wraps a customer's addresses, read as a list from the JSON data key.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerAddressResponse(
        @Expose @SerializedName("data") val data: List<CustomerInfoAddressesResponse>
)
