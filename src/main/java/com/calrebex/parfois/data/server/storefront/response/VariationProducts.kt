/*
 * Holds one product variant's id, orderable flag and optional color values, in the same shape as
 * VariationGroups.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A missing "orderable" key reads as false, since Gson leaves the primitive at its default.
 */
data class VariationProducts (

    @field:Expose
    @field:SerializedName("orderable")
    val orderable: Boolean,

    @field:Expose
    @field:SerializedName("product_id")
    val productId: String,

    @field:Expose
    @field:SerializedName("variation_values")
    val variationValues: VariationGroupsValues?
)
