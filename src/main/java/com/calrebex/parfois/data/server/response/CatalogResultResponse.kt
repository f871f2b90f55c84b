/*
 * Gson model for the catalog response root, mapping its data array to catalog entries.
 */
package com.calrebex.parfois.data.server.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CatalogResultResponse(
    @SerializedName("data")
    @Expose
    val catalogData: List<CatalogDataResponse>)
