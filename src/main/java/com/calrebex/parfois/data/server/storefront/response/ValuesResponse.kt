/*
 * Holds one value of a variation attribute, with an optional display name, a raw value and an
 * orderable flag.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing "orderable" reads as false and a missing "value" is
 * null despite the non-null type.
 */
data class ValuesResponse(

	@field:Expose
	@field:SerializedName("name")
	val name: String?,

	@field:Expose
	@field:SerializedName("orderable")
	val orderable: Boolean,

	@field:Expose
	@field:SerializedName("value")
	val value: String
)
