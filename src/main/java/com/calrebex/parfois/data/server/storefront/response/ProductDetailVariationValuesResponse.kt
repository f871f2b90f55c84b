/*
 * Holds the color and size that tell one variant apart, read from the variation_values JSON
 * object.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductDetailVariationValuesResponse(
    @SerializedName("color")
    @Expose
    val color: String,
    @SerializedName("size")
    @Expose
    val size: String
)
