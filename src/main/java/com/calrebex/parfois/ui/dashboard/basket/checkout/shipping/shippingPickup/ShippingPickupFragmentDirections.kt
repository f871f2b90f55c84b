/*
 * Exposes the global dashboard navigation actions to the shipping pickup screen. Every function
 * delegates to the function of the same name on NavDashboardDirections, passes its arguments in
 * the same order and returns the resulting NavDirections. The private constructor leaves the
 * companion functions as the only entry points. None of the actions is specific to the pickup
 * flow; they lead to the basket, reset, login, registration, product, category, shop, web view and
 * purchases destinations. Defaults declared here are applied before delegation, so a caller that
 * omits an argument passes the value shown here explicitly, whatever default the target declares.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping.shippingPickup

import androidx.navigation.NavDirections
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

class ShippingPickupFragmentDirections private constructor() {
    companion object {
        fun actionGlobalBasketFragment(): NavDirections = com.calrebex.parfois.NavDashboardDirections.actionGlobalBasketFragment()

        fun actionGlobalResetFragment(): NavDirections = com.calrebex.parfois.NavDashboardDirections.actionGlobalResetFragment()

        fun actionGlobalLoginFragment(): NavDirections = com.calrebex.parfois.NavDashboardDirections.actionGlobalLoginFragment()

        /**
         * Only productPosition is required; a call such as actionGlobalProductViewPagerFragment(3)
         * forwards null ids, refinements, params and selection, with fromCatalog set to false.
         */
        fun actionGlobalProductViewPagerFragment(
            productPosition: Int,
            productIds: ProductIdList? = null,
            refinementsList: RefinementsList? = null,
            fromCatalog: Boolean = false,
            productViewPagerParams: ProductViewPagerParams? = null,
            productSelected: String? = null
        ): NavDirections =
                com.calrebex.parfois.NavDashboardDirections.actionGlobalProductViewPagerFragment(productPosition, productIds, refinementsList,
                        fromCatalog, productViewPagerParams, productSelected)

        /**
         * productId is required and fromDetail defaults to false.
         */
        fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false): NavDirections =
                com.calrebex.parfois.NavDashboardDirections.actionGlobalProductDetailFragment(productId, fromDetail)

        fun actionGlobalShopTheLook(productId: String): NavDirections = com.calrebex.parfois.NavDashboardDirections.actionGlobalShopTheLook(productId)

        /**
         * The three positions are forwarded unchanged, and searchNavigation defaults to false.
         */
        fun actionGlobalCategoryFragment(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections =
                com.calrebex.parfois.NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition, categoryPosition, subCategoryPosition,
                        searchNavigation)

        /**
         * Takes the same arguments as actionGlobalCategoryFragment but delegates to the separate
         * SingleTop action of the dashboard graph.
         */
        fun actionGlobalCategoryFragmentSingleTop(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections =
                com.calrebex.parfois.NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition, categoryPosition, subCategoryPosition,
                        searchNavigation)

        fun actionGlobalNavigationShop(): NavDirections = com.calrebex.parfois.NavDashboardDirections.actionGlobalNavigationShop()

        /**
         * isColor has no default and must always be given; fromBasket defaults to false.
         */
        fun actionGlobalProductBottomSheetDialog(
            selectedColor: String?,
            sizesUrl: String?,
            selectedSize: String?,
            productVariations: ProductDetailVariation?,
            isColor: Boolean,
            fromBasket: Boolean = false
        ): NavDirections =
                com.calrebex.parfois.NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor, sizesUrl, selectedSize,
                        productVariations, isColor, fromBasket)

        /**
         * editPrice and personalizationTextLimit are required, but the optional
         * personalizationExtras sits between them, so leaving out the extras means naming
         * personalizationTextLimit.
         */
        fun actionGlobalPersonalisationBottomSheetDialog(
            editPrice: String,
            personalizationExtras: ProductDetailPersonalizationVariation? = null,
            personalizationTextLimit: Int,
            orderable: Boolean = false
        ): NavDirections =
                com.calrebex.parfois.NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice, personalizationExtras,
                        personalizationTextLimit, orderable)

        /**
         * Every argument is optional; with none given, the call forwards fromFavorites as false
         * and null name and email fields.
         */
        fun actionGlobalRegisterFragment(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections =
                com.calrebex.parfois.NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites, userFirstName, userLastName, userEmail)

        /**
         * Mirrors actionGlobalRegisterFragment but targets the SingleTop action.
         */
        fun actionGlobalRegisterFragmentSingleTop(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections =
                com.calrebex.parfois.NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites, userFirstName, userLastName, userEmail)

        /**
         * webUrl is the only non-null parameter; orderNo and orderToken default to null.
         */
        fun actionGlobalWebViewFragment(
            webTitle: String?,
            webUrl: String,
            orderNo: String? = null,
            orderToken: String? = null
        ): NavDirections = com.calrebex.parfois.NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo, orderToken)

        /**
         * Takes no arguments, like the basket, reset, login and shop actions.
         */
        fun actionGlobalMyPurchasesFragment(): NavDirections =
                com.calrebex.parfois.NavDashboardDirections.actionGlobalMyPurchasesFragment()
    }
}
