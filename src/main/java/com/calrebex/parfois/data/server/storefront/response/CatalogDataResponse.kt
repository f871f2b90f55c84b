/*
 * Wraps one list of catalog categories, read from the JSON categories key.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CatalogDataResponse(
        @Expose @SerializedName("categories") val categories: List<CatalogResponse>
)
