/*
 * Decodes one recommendation, keeping only the recommended item's id and ignoring other keys.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RecommendationsResponse(
    @Expose
    @SerializedName("recommended_item_id")
    val recommendedId: String
)
