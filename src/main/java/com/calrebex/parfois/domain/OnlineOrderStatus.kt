/*
 * Holds four nullable strings: status, date, active value and previous order status.
 */
package com.calrebex.parfois.domain

data class OnlineOrderStatus(val status: String?,
                             val date: String?,
                             val active: String?,
                             val prevOrderStatus: String?)
