/*
 * Gives the country screen the dashboard graph's global navigation actions, so its fragment can
 * navigate through a NavController with the same call style as its own actions. Each function
 * forwards its arguments unchanged, in the same order, to the NavDashboardDirections function of
 * the same name and returns the NavDirections it builds. Defaults declared here apply only to
 * calls made through this class, and none of the functions hold state.
 */
package com.calrebex.parfois.ui.dashboard.account.configuration.country

import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class CountryFragmentDirections private constructor() {
    companion object {
        fun actionGlobalBasketFragment(): NavDirections = NavDashboardDirections.actionGlobalBasketFragment()

        fun actionGlobalResetFragment(): NavDirections = NavDashboardDirections.actionGlobalResetFragment()

        fun actionGlobalLoginFragment(): NavDirections = NavDashboardDirections.actionGlobalLoginFragment()

        /**
         * Only productPosition is required; the list, refinements, params and selected product
         * default to null and fromCatalog to false.
         */
        fun actionGlobalProductViewPagerFragment(
            productPosition: Int,
            productIds: ProductIdList? = null,
            refinementsList: RefinementsList? = null,
            fromCatalog: Boolean = false,
            productViewPagerParams: ProductViewPagerParams? = null,
            productSelected: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalProductViewPagerFragment(
            productPosition,
            productIds,
            refinementsList,
            fromCatalog,
            productViewPagerParams,
            productSelected
        )

        /**
         * fromDetail defaults to false, so callers outside a product detail screen can pass just
         * the product id.
         */
        fun actionGlobalProductDetailFragment(
            productId: String,
            fromDetail: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId, fromDetail)

        /**
         * Takes a product id and passes nothing else to the look action.
         */
        fun actionGlobalShopTheLook(
            productId: String,
        ): NavDirections = NavDashboardDirections.actionGlobalShopTheLook(productId)

        /*
        * Main Navigation
        * */
        fun actionGlobalCategoryFragment(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(
            catalogPosition,
            categoryPosition,
            subCategoryPosition,
            searchNavigation)

        /**
         * Takes the same three positions and flag as actionGlobalCategoryFragment and differs only
         * in which dashboard action it forwards to.
         */
        fun actionGlobalCategoryFragmentSingleTop(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(
            catalogPosition,
            categoryPosition,
            subCategoryPosition,
            searchNavigation)

        fun actionGlobalNavigationShop(): NavDirections = NavDashboardDirections.actionGlobalNavigationShop()

        /**
         * Every parameter but fromBasket has to be given, even when null; fromBasket defaults to
         * false.
         */
        fun actionGlobalProductBottomSheetDialog(
            selectedColor: String?,
            sizesUrl: String?,
            selectedSize: String?,
            productVariations: ProductDetailVariation?,
            isColor: Boolean,
            fromBasket: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalProductBottomSheetDialog(
            selectedColor,
            sizesUrl,
            selectedSize,
            productVariations,
            isColor,
            fromBasket
        )

        /**
         * personalizationExtras has a default but comes before the required
         * personalizationTextLimit, so a caller that leaves it out must pass the later arguments
         * by name.
         */
        fun actionGlobalPersonalisationBottomSheetDialog(
            editPrice: String,
            personalizationExtras: ProductDetailPersonalizationVariation? = null,
            personalizationTextLimit: Int,
            orderable: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(
            editPrice,
            personalizationExtras,
            personalizationTextLimit,
            orderable
        )

        /**
         * Every argument is optional, so a bare call passes fromFavorites false and null names and
         * email.
         */
        fun actionGlobalRegisterFragment(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragment(
            fromFavorites,
            userFirstName,
            userLastName,
            userEmail
        )

        /**
         * Has the same parameters and defaults as actionGlobalRegisterFragment; only the target
         * action differs.
         */
        fun actionGlobalRegisterFragmentSingleTop(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(
            fromFavorites,
            userFirstName,
            userLastName,
            userEmail
        )

        /**
         * webUrl must be non-null while webTitle may be null; the order number and token default
         * to null.
         */
        fun actionGlobalWebViewFragment(
            webTitle: String?,
            webUrl: String,
            orderNo: String? = null,
            orderToken: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalWebViewFragment(
            webTitle,
            webUrl,
            orderNo,
            orderToken
        )

        /**
         * Takes no arguments, like the basket, reset, login and shop actions above.
         */
        fun actionGlobalMyPurchasesFragment(): NavDirections =
            NavDashboardDirections.actionGlobalMyPurchasesFragment()
    }
}
