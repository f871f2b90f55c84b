/*
 * Gson model with the same fields as CatalogResponse but no nested categories, so it describes one
 * flat level.
 */
package com.calrebex.parfois.data.server.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The country list and menu flags are nullable and stay null when the JSON omits them.
 */
data class CategoriesResponse (

    @SerializedName("id")
    @Expose val id: String,

    @SerializedName("name")
    @Expose val name: String,

    @SerializedName("c_displayOnCountries")
    @Expose val displayOnCountries: List<String?>?,

    @SerializedName("c_showInMenu")
    @Expose val showInMenu: Boolean?,

    @SerializedName("c_boldTextCategory")
    @Expose val boldTextCategory: Boolean?,

    @SerializedName("c_colorMenu")
    @Expose val colorMenu: String?
)
