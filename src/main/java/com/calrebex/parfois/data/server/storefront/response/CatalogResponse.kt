/*
 * Models a catalog category tree: each node may hold child nodes of the same type, plus menu
 * display flags and a colour.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null, and a leaf node may carry null categories.
 */
data class CatalogResponse(
        @Expose @SerializedName("categories") val categories: List<CatalogResponse>?,
        @Expose @SerializedName("id") val id: String,
        @Expose @SerializedName("name") val name: String?,
        @Expose @SerializedName("c_displayOnCountries") val displayOnCountries: List<String>?,
        @Expose @SerializedName("c_showInMenu") val showInMenu: Boolean?,
        @Expose @SerializedName("c_boldTextCategory") val boldTextCategory: Boolean?,
        @Expose @SerializedName("c_colorMenu") val colorMenu: String?
)
