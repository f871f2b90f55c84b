/*
 * Enum whose @SerializedName names let Gson map the JSON strings plp, pdp, login and sign-up to
 * constants; value holds the same string.
 */
package com.calrebex.parfois.data.server.genericsite.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

enum class TypeLink(val value: String) {
    @Expose
    @SerializedName("plp")
    PLP("plp"),
    @Expose
    @SerializedName("pdp")
    PDP("pdp"),
    @Expose
    @SerializedName("login")
    LOGIN("login"),
    @Expose
    @SerializedName("sign-up")
    SIGNUP("sign-up");
}
