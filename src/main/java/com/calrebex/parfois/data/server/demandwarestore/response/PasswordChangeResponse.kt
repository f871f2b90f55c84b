/*
 * Maps a password change reply into status and error strings; both are declared non-null, but Gson
 * fills fields by reflection and can still leave either null.
 */
package com.calrebex.parfois.data.server.demandwarestore.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PasswordChangeResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("error")
    val error: String,
)
