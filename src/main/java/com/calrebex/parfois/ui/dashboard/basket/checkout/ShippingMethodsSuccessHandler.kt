/*
 * Keeps a CustomerBasket from construction, since the callback receives only the list of shipping
 * methods.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.ShippingMethod

internal class ShippingMethodsSuccessHandler(
    private val viewModel: CheckoutViewModel,
    private val customerBasket: CustomerBasket
) : Function1<List<ShippingMethod>, Unit> {

    /**
     * The method list and the stored basket go together to successShippingMethods.
     */
    override fun invoke(items: List<ShippingMethod>) {
        viewModel.successShippingMethods(items, customerBasket)
    }
}
