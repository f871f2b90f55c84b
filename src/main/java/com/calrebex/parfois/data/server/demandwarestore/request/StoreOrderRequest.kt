/*
 * Gson request body keyed by customer id, with an optional start date, end date and barcode.
 */
package com.calrebex.parfois.data.server.demandwarestore.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Dates are plain strings, so they are sent in whatever format the caller supplies.
 */
data class StoreOrderRequest(

  @Expose
  @SerializedName("customerId")
  val customerId: String,

  @Expose
  @SerializedName("dateInit")
  val dateInit: String? = null,

  @Expose
  @SerializedName("dateEnd")
  val dateEnd: String? = null,

  @Expose
  @SerializedName("barcode")
  val barcode: String? = null,
)
