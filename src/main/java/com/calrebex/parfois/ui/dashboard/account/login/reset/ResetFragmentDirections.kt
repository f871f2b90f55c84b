/*
 * Gives the password-reset screen its own entry points to the dashboard graph's global actions.
 * Each function passes its arguments, in the same order, to the NavDashboardDirections function of
 * the same name and returns the NavDirections built there. Nothing is stored or computed here.
 * Callers of this class get the defaults declared below, which are filled in before the call is
 * forwarded. The returned NavDirections is what a NavController navigates with.
 */
package com.calrebex.parfois.ui.dashboard.account.login.reset

import androidx.navigation.NavDirections

import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

/**
 * The private constructor allows no instances, so callers use the companion object, as in
 * ResetFragmentDirections.actionGlobalLoginFragment().
 */
class ResetFragmentDirections private constructor() {
    companion object {
        fun actionGlobalBasketFragment(): NavDirections = NavDashboardDirections.actionGlobalBasketFragment()

        fun actionGlobalResetFragment(): NavDirections = NavDashboardDirections.actionGlobalResetFragment()

        fun actionGlobalLoginFragment(): NavDirections = NavDashboardDirections.actionGlobalLoginFragment()

        /**
         * Only productPosition is required. For example, actionGlobalProductViewPagerFragment(3)
         * forwards 3, two nulls, false and two more nulls.
         */
        fun actionGlobalProductViewPagerFragment(
            productPosition: Int,
            productIds: ProductIdList? = null,
            refinementsList: RefinementsList? = null,
            fromCatalog: Boolean = false,
            productViewPagerParams: ProductViewPagerParams? = null,
            productSelected: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalProductViewPagerFragment(
            productPosition, productIds, refinementsList, fromCatalog, productViewPagerParams, productSelected
        )

        /**
         * productId is required and fromDetail falls back to false.
         */
        fun actionGlobalProductDetailFragment(
            productId: String,
            fromDetail: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId, fromDetail)

        fun actionGlobalShopTheLook(
            productId: String
        ): NavDirections = NavDashboardDirections.actionGlobalShopTheLook(productId)

        /**
         * All three positions are required, and searchNavigation falls back to false.
         */
        fun actionGlobalCategoryFragment(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(
            catalogPosition, categoryPosition, subCategoryPosition, searchNavigation
        )

        /**
         * Takes the same arguments and defaults as actionGlobalCategoryFragment and differs only
         * in the shared action it forwards to.
         */
        fun actionGlobalCategoryFragmentSingleTop(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(
            catalogPosition, categoryPosition, subCategoryPosition, searchNavigation
        )

        fun actionGlobalNavigationShop(): NavDirections = NavDashboardDirections.actionGlobalNavigationShop()

        /**
         * Only fromBasket has a default, so every nullable selection must still be passed, even if
         * it is null.
         */
        fun actionGlobalProductBottomSheetDialog(
            selectedColor: String?,
            sizesUrl: String?,
            selectedSize: String?,
            productVariations: ProductDetailVariation?,
            isColor: Boolean,
            fromBasket: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalProductBottomSheetDialog(
            selectedColor, sizesUrl, selectedSize, productVariations, isColor, fromBasket
        )

        /**
         * The default on personalizationExtras sits before the required personalizationTextLimit,
         * so a caller that skips it must name the arguments after it.
         */
        fun actionGlobalPersonalisationBottomSheetDialog(
            editPrice: String,
            personalizationExtras: ProductDetailPersonalizationVariation? = null,
            personalizationTextLimit: Int,
            orderable: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(
            editPrice, personalizationExtras, personalizationTextLimit, orderable
        )

        /**
         * Every argument has a default, so a call with none forwards false and three nulls.
         */
        fun actionGlobalRegisterFragment(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragment(
            fromFavorites, userFirstName, userLastName, userEmail
        )

        /**
         * Same arguments and defaults as actionGlobalRegisterFragment, forwarded to the single-top
         * variant.
         */
        fun actionGlobalRegisterFragmentSingleTop(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(
            fromFavorites, userFirstName, userLastName, userEmail
        )

        /**
         * webUrl is the only argument that must be non-null.
         */
        fun actionGlobalWebViewFragment(
            webTitle: String?,
            webUrl: String,
            orderNo: String? = null,
            orderToken: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalWebViewFragment(
            webTitle, webUrl, orderNo, orderToken
        )

        fun actionGlobalMyPurchasesFragment(): NavDirections = NavDashboardDirections.actionGlobalMyPurchasesFragment()
    }
}
