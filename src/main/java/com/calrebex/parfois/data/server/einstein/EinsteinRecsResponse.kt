package com.calrebex.parfois.data.server.einstein

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class representing a product retrieved by request `personalization/recs/bbkr-{parfoisSite}/recently-viewed`
 *
 * @param id Product ID
 * @param productName Product name
 * @param imageUrl Product Image url
 */
data class EinsteinRecsResponse(
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("product_name")
    @Expose
    val productName: String,
    @SerializedName("image_url")
    @Expose
    val imageUrl: String
)
