package com.calrebex.parfois.domain

/**
 * The payment page of a pay-by-link order, read from the gateway's JSON answer.
 */
data class PaymentGateway(val url: String?)
