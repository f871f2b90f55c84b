package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One sorting option of a product search: the id sent back as `sort` and the label shown for it.
 */
data class SortingOptionsResponse(
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("label")
    @Expose
    val label: String?
)
