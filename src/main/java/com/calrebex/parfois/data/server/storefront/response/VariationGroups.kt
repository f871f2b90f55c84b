/*
 * Pairs a product id with an orderable flag and optional variation values.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Same shape as VariationProducts, sharing VariationGroupsValues; variationValues is null when
 * "variation_values" is absent.
 */
data class VariationGroups (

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
