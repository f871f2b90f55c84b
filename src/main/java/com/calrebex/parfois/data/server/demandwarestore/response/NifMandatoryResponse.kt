/*
 * Maps a JSON reply into a mandatory flag and an optional status string; mandatory is a primitive
 * Boolean, so Gson leaves it false when the key is missing.
 */
package com.calrebex.parfois.data.server.demandwarestore.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NifMandatoryResponse(
    @Expose
    @SerializedName("mandatory")
    val mandatory: Boolean,
    @Expose
    @SerializedName("status")
    val status: String?,
)
