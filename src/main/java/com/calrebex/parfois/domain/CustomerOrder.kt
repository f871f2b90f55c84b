/*
 * Holds an order's number and its token as two plain strings.
 */
package com.calrebex.parfois.domain

data class CustomerOrder(
    val orderNo: String,
    val orderToken: String
)
