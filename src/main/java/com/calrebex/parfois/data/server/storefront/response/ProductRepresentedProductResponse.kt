/*
 * Maps the represented product reference, an id plus a link, both declared as non-null strings.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductRepresentedProductResponse(
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("link")
    @Expose
    val link: String
)
