/*
 * Holds one country entry that Gson reads from JSON. Each property is bound to the JSON key in its
 * @SerializedName. @Expose keeps the properties readable when a Gson instance is built to require
 * @Expose. The coordinates are kept as strings. The id comes from the key_value_string key.
 */
package com.calrebex.parfois.data.server.genericsite.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only the two coordinates and the phone prefix are declared nullable. Gson does not enforce
 * Kotlin nullability, so a missing key can still leave a non-null property, such as siteId,
 * holding null.
 */
data class SalesForceCountry(
    @SerializedName("c_siteID")
    @Expose
    var siteId: String,
    @SerializedName("c_currency")
    @Expose
    var currency: String,
    @SerializedName("c_countryLatitude")
    @Expose
    var countryLatitude: String?,
    @SerializedName("c_countryLongitude")
    @Expose
    var countryLongitude: String?,
    @SerializedName("c_countryName")
    @Expose
    var countryName: String,
    @SerializedName("c_language_name")
    @Expose
    var languageName: String,
    @SerializedName("key_value_string")
    @Expose
    var id: String,
    @SerializedName("c_priceBooks")
    @Expose
    var priceBooks: List<String>,
    @SerializedName("c_supportedLocales")
    @Expose
    var supportedLocales: List<String>,
    @SerializedName("c_isTransactional")
    @Expose
    var isTransactional: Boolean,
    @SerializedName("c_priority")
    @Expose
    var priority: Int,
    @SerializedName("c_prefixPhone")
    @Expose
    var prefixPhone: String?
)
