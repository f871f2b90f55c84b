/*
 * Holds a parsed product-detail result: the reported count plus a nullable list of product
 * details.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductDetailResultResponse(
    @SerializedName("count")
    @Expose
    val count: Int,
    @SerializedName("data")
    @Expose
    val data: List<ProductDetailResponse>?
)
