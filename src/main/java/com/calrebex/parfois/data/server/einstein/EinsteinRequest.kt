package com.calrebex.parfois.data.server.einstein

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data class representing the required request param
 * for requests `activities/bbkr-{parfoisSite}/viewProduct` and `personalization/recs/bbkr-{parfoisSite}/recently-viewed`
 *
 * @param userId User id
 * @param product Product viewed (nullable)
 * @param realm Default value ["bbkr"]
 */
data class EinsteinRequest(
    @SerializedName("userId")
    @Expose
    val userId: String?,
    @SerializedName("product")
    @Expose
    val product: EinsteinProductRequest? = null,
    @SerializedName("realm")
    @Expose
    val realm: String = "bbkr"
)
