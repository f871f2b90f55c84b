/*
 * Gson request body that sends drop-in payment state for an order, with the raw state object
 * embedded as a nested JSON object.
 */
package com.calrebex.parfois.data.server.demandwarestore.request

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Channel defaults to Android, so callers set it only to send a different value.
 */
data class DropinPaymentRequest(

  @Expose
  @SerializedName("order_no")
  val orderNo: String,

  @Expose
  @SerializedName("order_token")
  val orderToken: String,

  @Expose
  @SerializedName("dropin_statedata")
  val dropinStatedata: JsonObject,

  @Expose
  @SerializedName("dropin_cardtypeselected")
  val dropinCardTypeSelected: String,

  @Expose
  @SerializedName("return_url")
  val returnUrl: String,

  @Expose
  @SerializedName("channel")
  val channel: String = "Android"
)
