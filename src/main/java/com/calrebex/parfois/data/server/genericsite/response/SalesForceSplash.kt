/*
 * Gson model wrapping one image URL read from the c_imageUrl JSON key.
 */
package com.calrebex.parfois.data.server.genericsite.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SalesForceSplash(
    @Expose @SerializedName("c_imageUrl")
    var imageUrl: String
)
