package com.calrebex.parfois.data.server.storefront.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Its single field, productID, is sent under the key type and defaults to "wish_list".
 */
data class CreateFavListRequest(
    @SerializedName("type")
    @Expose
    val productID: String = "wish_list",
)
