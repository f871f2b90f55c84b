/*
 * One product line of a StatusPayment, with identifiers, name, variant, price and quantity.
 */
package com.calrebex.parfois.domain

data class StatusPaymentProducts(
    val itemId: String,
    val itemName: String,
    val itemVariant: String,
    val price: Double,
    val quantity: Int,
    val masterId: String
)
