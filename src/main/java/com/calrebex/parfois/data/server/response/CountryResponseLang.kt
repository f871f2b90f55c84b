/*
 * Gson model for one language of a store, mapping lang_code and lang_name.
 */
package com.calrebex.parfois.data.server.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CountryResponseLang (

        @SerializedName("lang_code")
        @Expose
        val langCode: String,

        @SerializedName("lang_name")
        @Expose
        val langName: String

)
