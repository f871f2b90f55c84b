/*
 * Builds NavDirections for each navigation action reachable from the confirmation screen, and the
 * private constructor leaves the companion as the only entry point. One action, back to the shop,
 * is built here from its own resource id with no arguments. Every other function forwards its
 * parameters unchanged, in the same order, to the matching NavDashboardDirections factory.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.confirmation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.R
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

class ConfirmationFragmentDirections private constructor() {
    companion object {
        /**
         * Carries only the action id, so the destination receives an empty argument set.
         */
        public fun actionConfirmationFragmentToNavigationShop() : NavDirections = ActionOnlyNavDirections(R.id.action_confirmationFragment_to_navigation_shop)
        /**
         * These three global actions take no arguments and return whatever the dashboard factory
         * builds.
         */
        public fun actionGlobalBasketFragment() : NavDirections = NavDashboardDirections.actionGlobalBasketFragment()
        public fun actionGlobalResetFragment() : NavDirections = NavDashboardDirections.actionGlobalResetFragment()
        public fun actionGlobalLoginFragment() : NavDirections = NavDashboardDirections.actionGlobalLoginFragment()
        /**
         * Only productPosition is required; the other five default to null or false, and all six
         * are passed through in their declared order.
         */
        public fun actionGlobalProductViewPagerFragment(
            productPosition: Int,
            productIds: ProductIdList? = null,
            refinementsList: RefinementsList? = null,
            fromCatalog: Boolean = false,
            productViewPagerParams: ProductViewPagerParams? = null,
            productSelected: String? = null
        ) : NavDirections = NavDashboardDirections.actionGlobalProductViewPagerFragment(productPosition, productIds, refinementsList, fromCatalog, productViewPagerParams, productSelected)
        /**
         * Callers that give only the product id get fromDetail false.
         */
        public fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false) :
                NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId,
            fromDetail)
        public fun actionGlobalShopTheLook(productId: String) : NavDirections =
                NavDashboardDirections.actionGlobalShopTheLook(productId)
        /**
         * searchNavigation defaults to false, while the three position indexes must always be
         * supplied.
         */
        public fun actionGlobalCategoryFragment(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ) : NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition,
            categoryPosition, subCategoryPosition, searchNavigation)
        /**
         * Matches actionGlobalCategoryFragment in arguments and defaults and differs only in the
         * dashboard action it delegates to.
         */
        public fun actionGlobalCategoryFragmentSingleTop(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ) : NavDirections = NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition,
            categoryPosition, subCategoryPosition, searchNavigation)
        public fun actionGlobalNavigationShop() : NavDirections =
                NavDashboardDirections.actionGlobalNavigationShop()
        /**
         * The first four values may be null but have no default, isColor is required, and only
         * fromBasket falls back to false.
         */
        public fun actionGlobalProductBottomSheetDialog(
            selectedColor: String?,
            sizesUrl: String?,
            selectedSize: String?,
            productVariations: ProductDetailVariation?,
            isColor: Boolean,
            fromBasket: Boolean = false
        ) : NavDirections = NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor,
            sizesUrl, selectedSize, productVariations, isColor, fromBasket)
        /**
         * personalizationExtras has a default but sits between two required parameters, so a
         * caller that skips it must pass personalizationTextLimit by name.
         */
        public fun actionGlobalPersonalisationBottomSheetDialog(
            editPrice: String,
            personalizationExtras: ProductDetailPersonalizationVariation? = null,
            personalizationTextLimit: Int,
            orderable: Boolean = false
        ) : NavDirections =
                NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice,
            personalizationExtras, personalizationTextLimit, orderable)
        /**
         * Every parameter has a default, so a bare call sends fromFavorites false and null first
         * name, last name and email.
         */
        public fun actionGlobalRegisterFragment(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ) : NavDirections = NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites,
            userFirstName, userLastName, userEmail)
        /**
         * Takes the same arguments and defaults as actionGlobalRegisterFragment but delegates to
         * the dashboard's single-top register action.
         */
        public fun actionGlobalRegisterFragmentSingleTop(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ) : NavDirections = NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites,
            userFirstName, userLastName, userEmail)
        /**
         * webUrl is the only non-null argument; webTitle must be passed even when null, while
         * orderNo and orderToken default to null.
         */
        public fun actionGlobalWebViewFragment(
            webTitle: String?,
            webUrl: String,
            orderNo: String? = null,
            orderToken: String? = null
        ) : NavDirections = NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl,
            orderNo, orderToken)
        /**
         * Takes no arguments and returns the dashboard's action as built.
         */
        public fun actionGlobalMyPurchasesFragment() : NavDirections =
                NavDashboardDirections.actionGlobalMyPurchasesFragment()
    }
}
