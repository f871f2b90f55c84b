/*
 * Models one store entry that Gson fills from a JSON object, mapping each snake_case or
 * "c_"-prefixed key to a camelCase property.
 */
package com.calrebex.parfois.data.server.storefront.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key or JSON null reads as null; the three Boolean flags
 * thus have three states (true, false, null), and callers must handle null apart from false.
 */
data class StorePickupResponse(

	@field:Expose
	@field:SerializedName("address1")
	val address1: String?,

	@field:Expose
	@field:SerializedName("address2")
	val address2: String?,

	@field:Expose
	@field:SerializedName("city")
	val city: String?,

	@field:Expose
	@field:SerializedName("country_code")
	val countryCode: String?,

	@field:Expose
	@field:SerializedName("id")
	val id: String?,

	@field:Expose
	@field:SerializedName("name")
	val name: String?,

	@field:Expose
	@field:SerializedName("phone")
	val phone: String?,

	@field:Expose
	@field:SerializedName("postal_code")
	val postalCode: String?,

	@field:Expose
	@field:SerializedName("c_dni")
	val dni: String?,

	@field:Expose
	@field:SerializedName("c_orderDelivery")
	val orderDelivery: Boolean?,

	@field:Expose
	@field:SerializedName("c_orderExchange")
	val orderExchange: Boolean?,

	@field:Expose
	@field:SerializedName("c_orderReturn")
	val orderReturn: Boolean?
)
