/*
 * Wraps the values list of one variation attribute inside an image group's variation_attributes
 * array.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ImageVariationAttributesResponse(
    @SerializedName("values")
    @Expose
    val values: List<ImageValuesResponse>
)
