/*
 * Builds navigation directions for the payment methods screen by handing every call to
 * NavDashboardDirections, so the screen can reach the global basket, product pager and category
 * destinations. The private constructor leaves the companion functions as the only way in, and
 * each default argument is passed on unchanged.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.payment

import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

class PaymentMethodsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalBasketFragment(): NavDirections = NavDashboardDirections.actionGlobalBasketFragment()

        /**
         * Arguments keep their order. Only productPosition is required, and the rest default to
         * null or false.
         */
        fun actionGlobalProductViewPagerFragment(
            productPosition: Int,
            productIds: ProductIdList? = null,
            refinementsList: RefinementsList? = null,
            fromCatalog: Boolean = false,
            productViewPagerParams: ProductViewPagerParams? = null
        ): NavDirections =
            NavDashboardDirections.actionGlobalProductViewPagerFragment(
                productPosition,
                productIds,
                refinementsList,
                fromCatalog,
                productViewPagerParams
            )

        fun actionGlobalCategoryFragment(
            catalogPosition: Int,
            subCategoryPosition: Int,
            homeNavigation: Boolean = false
        ): NavDirections =
            NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition, subCategoryPosition, homeNavigation)
    }
}
