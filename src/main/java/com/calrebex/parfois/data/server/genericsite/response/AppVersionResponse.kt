/*
 * Reads the Android app version string from server JSON; it is null when the key is missing.
 */
package com.calrebex.parfois.data.server.genericsite.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppVersionResponse(
    @SerializedName("c_androidAppVersion") @Expose val androidVersion: String?
)
