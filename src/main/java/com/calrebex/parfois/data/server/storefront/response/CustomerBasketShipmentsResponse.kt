/*
 * Holds one shipment of a customer basket as parsed by Gson from the storefront JSON, each
 * property bound to its JSON key through @SerializedName. The shipping address and shipping method
 * nest their own response classes. @Expose only filters fields when the Gson instance is built to
 * exclude fields without it.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every amount is a nullable Double, so a missing total reads as null rather than 0.0. Only
 * shippingAddress, shippingMethod and fromStoreId are var and can be reassigned after parsing.
 */
data class CustomerBasketShipmentsResponse (
    @SerializedName("_type") @Expose val type: String,
    @SerializedName("adjusted_merchandize_total_tax") @Expose val adjustedMerchandizeTotalTax: Double?,
    @SerializedName("adjusted_shipping_total_tax") @Expose val adjustedShippingTotalTax: Double?,
    @SerializedName("gift") @Expose val gift: Boolean,
    @SerializedName("merchandize_total_tax") @Expose val merchandizeTotalTax: Double?,
    @SerializedName("product_sub_total") @Expose val productSubTotal: Double?,
    @SerializedName("product_total") @Expose val productTotal: Double?,
    @SerializedName("shipment_id") @Expose val shipmentId: String,
    @SerializedName("shipment_total") @Expose val shipmentTotal: Double?,
    @SerializedName("shipping_address") @Expose var shippingAddress: CustomerBasketShippingAddressResponse?,
    @SerializedName("shipping_method") @Expose var shippingMethod: ShippingMethodResponse?,
    @SerializedName("shipping_status") @Expose val shippingStatus: String,
    @SerializedName("shipping_total") @Expose val shippingTotal: Double?,
    @SerializedName("shipping_total_tax") @Expose val shippingTotalTax: Double?,
    @SerializedName("tax_total") @Expose val taxTotal: Double?,
    @SerializedName("c_fromStoreId") @Expose var fromStoreId: String?,
    @SerializedName("c_fromPickupID") @Expose val fromPickupId: String?,
    @SerializedName("c_fromCarrierID") @Expose val fromCarrierId: String?
)
