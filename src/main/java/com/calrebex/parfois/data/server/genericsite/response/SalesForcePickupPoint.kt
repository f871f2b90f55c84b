/*
 * Holds one pickup point that Gson reads from the JSON keys named in each @SerializedName. All
 * properties are val and declared non-null.
 */
package com.calrebex.parfois.data.server.genericsite.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a String, including latitude and longitude. A caller must parse the
 * coordinates before using them as numbers.
 */
data class SalesForcePickupPoint(
    @SerializedName("key_value_string")
    @Expose
    val keyValueString: String,
    @SerializedName("c_address1")
    @Expose
    val address1: String,
    @SerializedName("c_city")
    @Expose
    val city: String,
    @SerializedName("c_countryCode")
    @Expose
    val countryCode: String,
    @SerializedName("c_courier")
    @Expose
    val courier: String,
    @SerializedName("c_latitude")
    @Expose
    val latitude: String,
    @SerializedName("c_longitude")
    @Expose
    val longitude: String,
    @SerializedName("c_name")
    @Expose
    val name: String,
    @SerializedName("c_postalCode")
    @Expose
    val postalCode: String
)
