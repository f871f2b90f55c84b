/*
 * Gives the addresses screen access to the dashboard graph's global navigation actions. Each
 * function forwards its arguments unchanged to the NavDashboardDirections function of the same
 * name and returns that NavDirections. No state is kept and nothing is validated here, so argument
 * rules and destinations are whatever NavDashboardDirections defines. The defaults declared here
 * are the ones callers of this class get when they leave out an argument.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.addresses

import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

/**
 * The private constructor leaves only the companion functions usable; the class itself is never
 * instantiated.
 */
class AddressesFragmentDirections private constructor() {
    companion object {
        fun actionGlobalBasketFragment(): NavDirections =
            NavDashboardDirections.actionGlobalBasketFragment()

        fun actionGlobalResetFragment(): NavDirections =
            NavDashboardDirections.actionGlobalResetFragment()

        fun actionGlobalLoginFragment(): NavDirections =
            NavDashboardDirections.actionGlobalLoginFragment()

        /**
         * Only productPosition is required; the product list, refinements, params and selected
         * product default to null, and fromCatalog defaults to false.
         */
        fun actionGlobalProductViewPagerFragment(
            productPosition: Int,
            productIds: ProductIdList? = null,
            refinementsList: RefinementsList? = null,
            fromCatalog: Boolean = false,
            productViewPagerParams: ProductViewPagerParams? = null,
            productSelected: String? = null
        ): NavDirections =
                NavDashboardDirections.actionGlobalProductViewPagerFragment(
                        productPosition,
                        productIds,
                        refinementsList,
                        fromCatalog,
                        productViewPagerParams,
                        productSelected
                )

        /**
         * fromDetail defaults to false when a caller passes only the product id.
         */
        fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false):
                NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId,
                fromDetail)

        fun actionGlobalShopTheLook(productId: String): NavDirections =
            NavDashboardDirections.actionGlobalShopTheLook(productId)

        /**
         * The three positions go in the order catalog, category, subcategory. Because all three
         * are Int, swapping them still compiles but targets another entry.
         */
        fun actionGlobalCategoryFragment(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections =
                NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition,
                categoryPosition,
                subCategoryPosition,
                searchNavigation)

        /**
         * Same arguments and defaults as actionGlobalCategoryFragment, forwarded to the single-top
         * variant of that action.
         */
        fun actionGlobalCategoryFragmentSingleTop(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections =
                NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition,
                categoryPosition,
                subCategoryPosition,
                searchNavigation)

        fun actionGlobalNavigationShop(): NavDirections =
            NavDashboardDirections.actionGlobalNavigationShop()

        /**
         * All four selection values are nullable and passed through as given; isColor has no
         * default, while fromBasket defaults to false.
         */
        fun actionGlobalProductBottomSheetDialog(
            selectedColor: String?,
            sizesUrl: String?,
            selectedSize: String?,
            productVariations: ProductDetailVariation?,
            isColor: Boolean,
            fromBasket: Boolean = false
        ): NavDirections =
                NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor,
                sizesUrl,
                selectedSize,
                productVariations,
                isColor,
                fromBasket)

        /**
         * personalizationExtras and orderable have defaults but sit between required parameters,
         * so a caller who omits personalizationExtras must pass personalizationTextLimit by name.
         */
        fun
                actionGlobalPersonalisationBottomSheetDialog(editPrice: String,
        personalizationExtras: ProductDetailPersonalizationVariation? = null,
        personalizationTextLimit: Int, orderable: Boolean = false): NavDirections =
                NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice,
                personalizationExtras, personalizationTextLimit, orderable)

        /**
         * Every argument is optional, so a bare call passes false and three nulls.
         */
        fun actionGlobalRegisterFragment(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections =
                NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites,
                userFirstName,
                userLastName,
                userEmail)

        /**
         * Same parameters and defaults as actionGlobalRegisterFragment, forwarded to the
         * single-top action.
         */
        fun actionGlobalRegisterFragmentSingleTop(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections =
            NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites,
                userFirstName,
                userLastName,
                userEmail)

        /**
         * webUrl is the only non-null argument; the title may be null, and the order number and
         * token default to null.
         */
        fun actionGlobalWebViewFragment(
            webTitle: String?,
            webUrl: String,
            orderNo: String? = null,
            orderToken: String? = null
        ): NavDirections =
                NavDashboardDirections.actionGlobalWebViewFragment(webTitle,
                webUrl,
                orderNo,
                orderToken)

        fun actionGlobalMyPurchasesFragment(): NavDirections =
            NavDashboardDirections.actionGlobalMyPurchasesFragment()
    }
}
