/*
 * Returns a fixed buy-button state carrying the coming-soon text for products whose custom
 * attribute marks them as coming soon, and null for every other product. install has to run first
 * with a non-null extension point, because buyButtonState reads the lateinit resources and would
 * throw if they were never assigned.
 */
package com.ralnenor.solletix.app.extensions

import com.solletix.core.extensions.BuyProductViewExtension
import com.solletix.core.extensions.BuyProductViewExtensionPoint
import com.solletix.core.library.resources.Resources
import com.solletix.core.models.catalog.products.ProductInfo
import com.ralnenor.solletix.app.R

class ParfoisBuyProductViewExtension:
    BuyProductViewExtension
{

    lateinit var resources: Resources

    override fun install(extensionPoint: BuyProductViewExtensionPoint?) {
        extensionPoint?.let {
            resources = it.resources
        }
    }

    override fun buyButtonState(
        productInfo: ProductInfo?,
        couldYieldBuyableProduct: Boolean,
        backInStockEnabled: Boolean
    ): BuyProductViewExtensionPoint.BuyButtonState? {

        // Only the exact string "true" triggers this; a null product, a missing attribute or
        // "TRUE" all fall through to null.
        productInfo?.getCustomAttributeString("c_prfComingSoonProduct")?.let { comingSoon ->
            if (comingSoon == "true") {
                return BuyProductViewExtensionPoint.BuyButtonState(
                    1000,
                    false,
                    resources.getString(R.string.coming_soon),
                    null
                )
            }

         }

        return null
    }

}
