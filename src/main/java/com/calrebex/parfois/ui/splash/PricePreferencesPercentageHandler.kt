/*
 * Singleton callback that takes a SalesForcePricesPercentage or null and ignores it, so nothing is
 * stored or shown.
 */
package com.calrebex.parfois.ui.splash

import com.calrebex.parfois.data.server.genericsite.response.SalesForcePricesPercentage

object PricePreferencesPercentageHandler : (SalesForcePricesPercentage?) -> Unit {
    override fun invoke(p1: SalesForcePricesPercentage?) {
        // Do nothing
    }
}
