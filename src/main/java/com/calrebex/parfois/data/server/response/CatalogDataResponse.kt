/*
 * Gson model for one data entry, holding its top-level list of catalog categories.
 */
package com.calrebex.parfois.data.server.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CatalogDataResponse (

    @SerializedName("categories")
    @Expose
    val categories: List<CatalogResponse>

)
