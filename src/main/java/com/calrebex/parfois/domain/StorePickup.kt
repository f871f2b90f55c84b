/*
 * Immutable pickup store location; address2 and phone may be null, and every other field is
 * required.
 */
package com.calrebex.parfois.domain

data class StorePickup(
    val id: String, 
    val name: String, 
    val address1: String, 
    val address2: String?, 
    val phone: String?, 
    val city: String, 
    val postalCode: String, 
    val countryCode: String
)
