/*
 * A no-op action: invoking it returns at once with no effect.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

object CollapseDetailsAction : () -> Unit {
    override fun invoke() {
        return
    }
}
