/*
 * Gson request body asking for the status of a payment link.
 */
package com.calrebex.parfois.data.server.demandwarestore.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Order number and token may be null; by default Gson omits null fields from the JSON unless
 * serializeNulls is enabled.
 */
data class StatusPaymentRequest(

  @Expose
  @SerializedName("payment_link_id")
  val paymentLinkId: String,

  @Expose
  @SerializedName("order_no")
  val orderNo: String?,

  @Expose
  @SerializedName("order_token")
  val orderToken: String?
)
