/*
 * Maps one image group from server JSON: its images, its view type, and optional variation
 * attributes that reuse the storefront response type; a group without "variation_attributes" gives
 * null there.
 */
package com.calrebex.parfois.data.server.genericsite.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calrebex.parfois.data.server.storefront.response.ImageVariationAttributesResponse

data class ImageGroupsGenericResponse(
    @SerializedName("images") @Expose val images: List<ImagesGenericResponse>,
    @SerializedName("variation_attributes") @Expose val variationAttributes: List<ImageVariationAttributesResponse>?,
    @SerializedName("view_type") @Expose val viewType: String
)
