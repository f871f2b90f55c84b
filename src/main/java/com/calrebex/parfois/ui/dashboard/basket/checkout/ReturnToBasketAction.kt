/*
 * No-argument callback that sends the CheckoutFragment back to the basket.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

internal class ReturnToBasketAction(private val fragment: CheckoutFragment) : () -> Unit {

    override fun invoke() {
        fragment.returnToBasket()
    }
}
