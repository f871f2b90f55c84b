/*
 * Supplies the NavDirections the web view screen uses to leave it, so callers get every route from
 * one object. Three actions belong to this screen, and the rest pass their parameters unchanged to
 * NavDashboardDirections. ActionOnlyNavDirections carries only an action id and an empty argument
 * bundle. The confirmation route instead uses a private data class to attach an order number. The
 * private constructor leaves the companion functions as the only way in.
 */
package com.calrebex.parfois.ui.dashboard.account.webview

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.R
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

class WebViewFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same orderNumber compare equal, and callers only
     * ever see it through the NavDirections type.
     */
    private data class ActionWebViewFragmentToConfirmationFragment(
        val orderNumber: String? = null) : NavDirections {
        override fun getActionId(): Int = R.id.action_webViewFragment_to_confirmationFragment

        /**
         * The "orderNumber" key is written even when the value is null, so the receiving screen
         * always finds the key present.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("orderNumber", this.orderNumber)
            return result
        }
    }

    companion object {
        /**
         * Neither this route nor the basket route below passes any argument.
         */
        fun actionWebViewFragmentToNavigationShop(): NavDirections = ActionOnlyNavDirections(R.id.action_webViewFragment_to_navigation_shop)

        fun actionWebViewFragmentToBasketFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_webViewFragment_to_basketFragment)

        /**
         * Leaving orderNumber out navigates to confirmation with a null order number.
         */
        fun actionWebViewFragmentToConfirmationFragment(orderNumber: String? = null): NavDirections = ActionWebViewFragmentToConfirmationFragment(orderNumber)

        /**
         * This and the following global routes build nothing themselves; the returned object and
         * its argument bundle come from NavDashboardDirections.
         */
        fun actionGlobalBasketFragment(): NavDirections = NavDashboardDirections.actionGlobalBasketFragment()

        fun actionGlobalResetFragment(): NavDirections = NavDashboardDirections.actionGlobalResetFragment()

        fun actionGlobalLoginFragment(): NavDirections = NavDashboardDirections.actionGlobalLoginFragment()

        /**
         * Arguments are forwarded by position in declaration order, so any reordering here must
         * match the callee's signature.
         */
        fun actionGlobalProductViewPagerFragment(
            productPosition: Int,
            productIds: ProductIdList? = null,
            refinementsList: RefinementsList? = null,
            fromCatalog: Boolean = false,
            productViewPagerParams: ProductViewPagerParams? = null,
            productSelected: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalProductViewPagerFragment(
                productPosition, productIds, refinementsList, fromCatalog, productViewPagerParams,
                productSelected)

        fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false):
                NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId, fromDetail)

        fun actionGlobalShopTheLook(productId: String): NavDirections = NavDashboardDirections.actionGlobalShopTheLook(productId)

        /**
         * The three Int positions are passed by position, so swapping two of them still compiles
         * but opens a different category; for example (0, 2, 1) and (0, 1, 2) reach different
         * subcategories.
         */
        fun actionGlobalCategoryFragment(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition, categoryPosition,
                subCategoryPosition, searchNavigation)

        /**
         * Takes the same parameters as the category route above but maps to a separate single-top
         * global action.
         */
        fun actionGlobalCategoryFragmentSingleTop(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition, categoryPosition,
                subCategoryPosition, searchNavigation)

        fun actionGlobalNavigationShop(): NavDirections = NavDashboardDirections.actionGlobalNavigationShop()

        /**
         * selectedColor, sizesUrl and selectedSize are all nullable Strings, so a call that mixes
         * up their order compiles without warning.
         */
        fun actionGlobalProductBottomSheetDialog(
            selectedColor: String?,
            sizesUrl: String?,
            selectedSize: String?,
            productVariations: ProductDetailVariation?,
            isColor: Boolean,
            fromBasket: Boolean = false
        ):
                NavDirections = NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor, sizesUrl,
                selectedSize, productVariations, isColor, fromBasket)

        /**
         * personalizationTextLimit has no default but follows a defaulted parameter, so callers
         * must either pass personalizationExtras positionally or name personalizationTextLimit.
         */
        fun actionGlobalPersonalisationBottomSheetDialog(
            editPrice: String,
            personalizationExtras: ProductDetailPersonalizationVariation? = null,
            personalizationTextLimit: Int,
            orderable: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice, personalizationExtras,
                personalizationTextLimit, orderable)

        /**
         * Every parameter has a default, so a call with no arguments is valid; the three nullable
         * name and email Strings are easy to swap by position.
         */
        fun actionGlobalRegisterFragment(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites, userFirstName, userLastName, userEmail)

        fun actionGlobalRegisterFragmentSingleTop(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites, userFirstName,
                userLastName, userEmail)

        /**
         * The parameter list matches the four fields of WebViewFragmentArgs, so this route can
         * reopen the web view screen with a new URL or order.
         */
        fun actionGlobalWebViewFragment(
            webTitle: String?,
            webUrl: String,
            orderNo: String? = null,
            orderToken: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo, orderToken)

        /**
         * Takes no arguments and hands back the object NavDashboardDirections returns for the
         * purchases route.
         */
        fun actionGlobalMyPurchasesFragment(): NavDirections =
                NavDashboardDirections.actionGlobalMyPurchasesFragment()
    }
}
