/*
 * Navigation actions available from the addresses screen, exposed only through companion functions
 * because the constructor is private. Each function returns the matching global action from
 * NavDashboardDirections, passing its arguments through unchanged with the same defaults. These
 * cover the basket, the product pager, a category, the shop and the product bottom sheet. This
 * screen adds no action of its own, so any change to a global action's parameters has to be made
 * here as well.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.addresses

import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

class AddressesFragmentDirections private constructor() {
    companion object {
        /**
         * The desired destination to navigate to.
         */
        public fun actionGlobalBasketFragment(): NavDirections =
                NavDashboardDirections.actionGlobalBasketFragment()
        /**
         * Only productPosition is required; the other optional values default to null or false, as
         * in the global action.
         */
        public fun actionGlobalProductViewPagerFragment(
            productPosition: Int,
            productIds: ProductIdList? = null,
            refinementsList: RefinementsList? = null,
            fromCatalog: Boolean = false,
            productViewPagerParams: ProductViewPagerParams? = null,
            productSelected: String? = null
        ):
                NavDirections = NavDashboardDirections.actionGlobalProductViewPagerFragment(productPosition, productIds, refinementsList, fromCatalog, productViewPagerParams, productSelected)
        public fun actionGlobalCategoryFragment(
            catalogPosition: Int,
            subCategoryPosition: Int,
            homeNavigation: Boolean = false
        ):
                NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition, subCategoryPosition, homeNavigation)
        public fun actionGlobalNavigationShop(): NavDirections =
                NavDashboardDirections.actionGlobalNavigationShop()
        public fun actionGlobalProductBottomSheetDialog(
            selectedColor: String?,
            sizesUrl: String?,
            selectedSize: String?,
            productVariations: ProductDetailVariation?,
            isColor: Boolean,
            fromBasket: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor, sizesUrl, selectedSize, productVariations, isColor, fromBasket)
    }
}
