/*
 * Holds the master_id read from JSON, typed nullable because the key may be absent or null.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MasterResponse(
    @SerializedName("master_id")
    @Expose
    val masterId: String?
)
