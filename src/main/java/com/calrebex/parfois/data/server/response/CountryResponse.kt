/*
 * Gson model for a store entry: its code, its name and the languages offered for it, each parsed
 * as CountryResponseLang.
 */
package com.calrebex.parfois.data.server.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CountryResponse (

        @SerializedName("store_code")
        @Expose
        val storeCode: String,

        @SerializedName("store_name")
        @Expose
        val storeName: String,

        @SerializedName("language")
        @Expose
        val language: List<CountryResponseLang>

)
