/*
 * Holds the color read from a "variation_values" object, used by VariationGroups and
 * VariationProducts.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only "color" is mapped, so Gson skips any other keys in that object.
 */
data class VariationGroupsValues (

    @field:Expose
    @field:SerializedName("color")
    val color: String
)
