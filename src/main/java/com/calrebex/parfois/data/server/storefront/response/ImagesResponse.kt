/*
 * One image in an image group; the JSON key dis_base_link is read into url, alongside the image
 * title.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ImagesResponse(
    @SerializedName("dis_base_link")
    @Expose
    val url: String,
    @SerializedName("title")
    @Expose
    val title: String
)
