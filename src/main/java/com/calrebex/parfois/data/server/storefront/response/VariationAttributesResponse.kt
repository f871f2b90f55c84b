/*
 * Describes one variation attribute by id and name, with the list of values it offers.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The properties are non-nullable in Kotlin, but Gson fills them by reflection, so a missing key
 * still leaves null.
 */
data class VariationAttributesResponse (

    @field:Expose
    @field:SerializedName("id")
    val id: String,

    @field:Expose
    @field:SerializedName("name")
    val name: String,

    @field:Expose
    @field:SerializedName("values")
    val values: List<ValuesResponse>
)
