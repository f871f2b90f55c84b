package com.calrebex.parfois.data.server.genericsite.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One image of a Data API product; url is read from link.
 */
data class ImagesGenericResponse(
    @SerializedName("link") @Expose val url: String
)
