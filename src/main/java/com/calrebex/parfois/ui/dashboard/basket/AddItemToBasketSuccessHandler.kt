/*
 * Success callback for adding an item. It sets the requested quantity and gift flag on the basket
 * product that matches productId, moves that product to originalIndex in a copied list, and gives
 * the basket to handleCustomerBasket.
 */
package com.calrebex.parfois.ui.dashboard.basket

import com.calrebex.parfois.domain.CustomerBasket
import com.calrebex.parfois.domain.CustomerBasketProducts

class AddItemToBasketSuccessHandler(
    private val originalIndex: Int,
    private val viewModel: BasketViewModel,
    private val productId: String,
    private val itemQuantity: Int,
    private val isGift: Boolean
) : (CustomerBasket) -> Unit {
    override fun invoke(customerBasket: CustomerBasket) {
        // This stays 0 when no product matches, so the item at index 0 is the one moved; when
        // there are duplicates, the last match wins.
        var positionInBasket = 0
        customerBasket.productItems?.forEachIndexed { indexB, basketProduct ->
            if (basketProduct.productId == productId) {
                customerBasket.productItems!![indexB].quantity = itemQuantity
                customerBasket.productItems!![indexB].gift = isGift
                positionInBasket = indexB
            }
        }
        // Move the updated item back to the position it had before the update
        val products = mutableListOf<CustomerBasketProducts>().apply { addAll(customerBasket.productItems!!) }
        val aux = products[positionInBasket]
        products.removeAt(positionInBasket)
        // For example, items [A,B,C] with a match at 2 and an originalIndex of 0 give [C,A,B];
        // originalIndex must be between 0 and size-1.
        products.add(originalIndex, aux)
        customerBasket.productItems = products
        viewModel.handleCustomerBasket(customerBasket)
    }
}
