/*
 * Gson request body asking for a payment on an order identified by its number and token.
 */
package com.calrebex.parfois.data.server.demandwarestore.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The return URL is serialized under returnUrl, not the snake case key the drop-in body uses.
 */
data class MakePaymentRequest(

  @Expose
  @SerializedName("order_no")
  val orderNo: String,

  @Expose
  @SerializedName("order_token")
  val orderToken: String,

  @Expose
  @SerializedName("returnUrl")
  val returnUrl: String
)
