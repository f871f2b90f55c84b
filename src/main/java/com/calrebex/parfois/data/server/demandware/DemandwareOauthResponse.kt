/*
 * Gson model of the token response. Every field is nullable with a null default, so missing JSON
 * keys leave nulls instead of failing.
 */
package com.calrebex.parfois.data.server.demandware

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DemandwareOauthResponse(

        @SerializedName("access_token")
        @Expose
        var accessToken: String? = null,

        @SerializedName("scope")
        @Expose
        var scope: String? = null,

        @SerializedName("token_type")
        @Expose
        var tokenType: String? = null,

        @SerializedName("expires_in")
        @Expose
        var expiresIn: Long? = null
)
