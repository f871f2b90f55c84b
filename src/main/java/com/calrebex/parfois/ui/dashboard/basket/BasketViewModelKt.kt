/*
 * Totals item quantities in a basket, as an extension and as a plain function.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.domain.CustomerBasket

fun CustomerBasket.getBasketQuantity(): Int {
    // A null item list gives 0; quantities 2 and 3 give 5.
    return productItems?.fold(0) { accumulator, item ->
        (accumulator + item.quantity)
    } ?: 0
}
@JvmName("getBasketQuantityOf") fun getBasketQuantity(customerBasket: CustomerBasket) = customerBasket.getBasketQuantity()
