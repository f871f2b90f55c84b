/*
 * Gson model for one catalog category node. Its categories field reuses this same type, so a
 * nested category tree of any depth parses recursively.
 */
package com.calrebex.parfois.data.server.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only id and name are declared non-null; a missing categories key leaves that field null, so
 * callers treat null as no children.
 */
data class CatalogResponse (

    @SerializedName("categories")
    @Expose
    val categories: List<CatalogResponse>?,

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
