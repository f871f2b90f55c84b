/*
 * Describes one entry of the product_items array in StatusPaymentOrderResponse: ids, name,
 * variant, price as a Double and quantity as an Int. Only masterId is nullable. A fractional
 * quantity in the JSON makes Gson reject the whole reply.
 */
package com.calrebex.parfois.data.server.demandwarestore.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatusPaymentOrderProductItemsResponse(
    @Expose
    @SerializedName("item_id")
    val itemId: String,
    @Expose
    @SerializedName("item_name")
    val itemName: String,
    @Expose
    @SerializedName("item_variant")
    val itemVariant: String,
    @Expose
    @SerializedName("price")
    val price: Double,
    @Expose
    @SerializedName("quantity")
    val quantity: Int,
    @Expose
    @SerializedName("master_id")
    val masterId : String?
)
