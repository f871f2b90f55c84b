/*
 * Holds a list of online orders together with a separate integer total.
 */
package com.calrebex.parfois.domain

data class OnlineOrderResult(val orders: List<OnlineOrder>,
                             val total: Int)
