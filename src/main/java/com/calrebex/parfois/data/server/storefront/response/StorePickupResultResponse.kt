/*
 * Wraps the list of store entries that the JSON carries under its "data" key.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data is null when the key is absent, and an empty list when the array is empty.
 */
data class StorePickupResultResponse(

	@field:Expose
	@field:SerializedName("data")
	val data: List<StorePickupResponse>?
)
