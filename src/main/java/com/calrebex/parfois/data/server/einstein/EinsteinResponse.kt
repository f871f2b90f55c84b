package com.calrebex.parfois.data.server.einstein

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class representing a list of products retrieved by request `personalization/recs/bbkr-{parfoisSite}/recently-viewed`
 *
 * @param recs List of products
 * @param recoUUID Record uuid
 */
data class EinsteinResponse(
    @SerializedName("recs")
    @Expose
    val recs: List<EinsteinRecsResponse>?,
    @SerializedName("recoUUID")
    @Expose
    val recoUUID: String?
)
