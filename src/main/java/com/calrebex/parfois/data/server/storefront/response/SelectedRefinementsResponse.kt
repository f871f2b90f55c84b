/*
 * Gson mapping for the refinements currently selected in a storefront response, each kept as a raw
 * string, with the category id read from the "cgid" key.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SelectedRefinementsResponse(
    @SerializedName("cgid")
    @Expose
    val catalog: String?,
    @SerializedName("c_refinementColor")
    @Expose
    val colors: String?,
    @SerializedName("c_size")
    @Expose
    val sizes: String?,
    @SerializedName("price")
    @Expose
    val price: String?
)
