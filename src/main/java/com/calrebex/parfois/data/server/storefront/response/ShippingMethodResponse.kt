/*
 * Gson mapping for one shipping method option in a storefront response, where JSON keys prefixed
 * with "c_" map to plain Kotlin property names.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The number of days arrives as a string, not a number, and the banner, threshold and carrier
 * fields may be absent. Gson fills fields by reflection and does not check Kotlin nullability, so
 * a missing key can leave a non-null String here null at runtime, and a missing price can be read
 * as 0.0.
 */
data class ShippingMethodResponse(
    @SerializedName("_type")
    @Expose
    val type: String,
    @SerializedName("c_daysType")
    @Expose
    val daysType: String,
    @SerializedName("c_numberOfDays")
    @Expose
    val numberOfDays: String,
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("name")
    @Expose
    val name: String,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("price")
    @Expose
    val price: Double,
    @SerializedName("c_bannerActive")
    @Expose
    val bannerActive: Boolean?,
    @SerializedName("c_bannerText")
    @Expose
    val bannerText: String?,
    @SerializedName("c_freeShippingThreshold")
    @Expose
    val freeShippingThreshold: Double?,
    @SerializedName("c_carrierType")
    @Expose
    val carrierType: String?,
    @SerializedName("c_description2")
    @Expose
    val description2: String?,
    @SerializedName("c_shippingMethodType")
    @Expose
    val shippingMethodType: String?
)
