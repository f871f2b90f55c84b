/*
 * Immutable record of one shipping destination; equality, hashing and copy are generated by the
 * data class over every listed field.
 */
package com.calrebex.parfois.domain

/**
 * Only id and dni lack defaults, so callers must pass them, even as null; isStore is nullable yet
 * defaults to false.
 */
data class ShippingAddress(
    val id: String?,
    val dni: String?,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val phone: String? = null,
    val postalCode: String? = null,
    val isStore: Boolean? = false,
    val fromStoreId: String? = null,
    val fromPickupId: String? = null,
    val fromCarrierId: String? = null,
    val daysType : String? = null,
    val numberOfDays : String? = null,
    val description : String? = null
)
