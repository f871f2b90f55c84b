/*
 * Gson mapping for one refinement in a storefront response: a required attribute id with an
 * optional label and an optional list of value entries.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefinementsResponse(
    @SerializedName("attribute_id")
    @Expose
    val attributeId: String,
    @SerializedName("label")
    @Expose
    val label: String?,
    @SerializedName("values")
    @Expose
    val values: List<RefinementsValueResponse>?
)
