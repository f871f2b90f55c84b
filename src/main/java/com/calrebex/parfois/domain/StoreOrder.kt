/*
 * Immutable value for a ticket with its total, currency, store code, numSerie, numFactura, date
 * and basket products.
 */
package com.calrebex.parfois.domain

data class StoreOrder(
    val ticket: String,
    val totalTicket: Double,
    val currency: String,
    val storeCode: String,
    val numSerie: String,
    val numFactura: Int,
    val date: String,
    val ticketProducts: List<CustomerBasketProducts>
)
