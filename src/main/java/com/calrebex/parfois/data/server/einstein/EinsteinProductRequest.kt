package com.calrebex.parfois.data.server.einstein

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The product of a viewProduct activity, sent as {"id": ...}.
 */
data class EinsteinProductRequest(
    @SerializedName("id")
    @Expose
    val id: String
)
