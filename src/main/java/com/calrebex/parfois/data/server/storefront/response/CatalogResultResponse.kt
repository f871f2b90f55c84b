/*
 * Top of the catalog JSON, whose data key holds a list of category groups.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CatalogResultResponse(
        @Expose @SerializedName("data") val catalogData: List<CatalogDataResponse>
)
