/*
 * One product option with id, name and its list of OptionsValuesResponse choices; every field may
 * be null.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductDetailOptionsResponse(
    @SerializedName("id")
    @Expose
    val id: String?,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("values")
    @Expose
    val values: List<OptionsValuesResponse>?
)
