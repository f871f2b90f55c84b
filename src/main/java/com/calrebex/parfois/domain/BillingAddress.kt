/*
 * Immutable billing address snapshot whose fields are all nullable; only address2 and countryCode
 * default to null.
 */
package com.calrebex.parfois.domain

data class BillingAddress (
val id : String?,
val dni : String?,
val address1 : String?,
val address2 : String? = null,
val city : String?,
val countryCode : String? = null,
val firstName : String?,
val lastName : String?,
val phone : String?,
val postalCode : String?
)
