/*
 * Describes a payment method whose id, image and processor id are non-null; the other fields may
 * be null.
 */
package com.calrebex.parfois.domain

data class PaymentMethod (val description: String?,
                          val cardType: String?,
                          val id: String,
                          val image: String,
                          val name: String?,
                          val paymentProcessorId: String)
