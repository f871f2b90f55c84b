/*
 * Image group parsed by Gson: its images, the view_type label and an optional variation_attributes
 * list, each entry holding ImageValuesResponse values.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ImageGroupsResponse(
    @SerializedName("images")
    @Expose
    val images: List<ImagesResponse>,
    @SerializedName("variation_attributes")
    @Expose
    val variationAttributes: List<ImageVariationAttributesResponse>?,
    @SerializedName("view_type")
    @Expose
    val viewType: String
)
