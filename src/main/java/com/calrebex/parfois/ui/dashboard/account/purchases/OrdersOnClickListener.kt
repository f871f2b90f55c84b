/*
 * Callback for a tap on an order, identified by its order number.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases

interface OrdersOnClickListener {

    /**
     * Overriding functions cannot redeclare the default for delete.
     */
    fun onClickOrder(orderNo: String, delete: Boolean = false)
}
