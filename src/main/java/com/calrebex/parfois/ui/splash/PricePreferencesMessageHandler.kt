/*
 * Singleton callback that takes a SalesForcePricesMessage, null included, and discards it with no
 * effect.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.server.genericsite.response.SalesForcePricesMessage

object PricePreferencesMessageHandler : (SalesForcePricesMessage?) -> Unit {
    override fun invoke(p1: SalesForcePricesMessage?) {
        // Do nothing
    }
}
