/*
 * Holds one customer address as a value type; only address2 has a default, so every other field
 * must be passed.
 */
package com.calrebex.parfois.domain

data class CustomerAddress(
   val address1: String,
   val address2: String? = null,
   val addressId: String,
   val city: String,
   val countryCode: String,
   val firstName: String?,
   val lastName: String?,
   val phone: String?,
   val postalCode: String?,
   val preferred: Boolean?
)
