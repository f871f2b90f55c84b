/*
 * Holds a pickup location with its courier, name and address parts, all as non-null strings.
 */
package com.calrebex.parfois.domain

data class PickupPoint(val id: String,
                       val courier: String,
                       val name: String,
                       val address1: String,
                       val city: String,
                       val postalCode: String,
                       val countryCode: String)
