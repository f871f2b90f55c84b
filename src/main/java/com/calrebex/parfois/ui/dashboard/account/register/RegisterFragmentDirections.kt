/*
 * Builds the navigation actions offered from the register screen, each returned as a NavDirections
 * that pairs an action id with its argument Bundle. Two actions are local: going to login carries
 * no arguments, and going to the web view is wrapped in a private data class that fills its Bundle
 * when asked. Every other factory forwards its parameters unchanged to NavDashboardDirections, so
 * their defaults in effect and argument keys are set there. The private constructor leaves the
 * companion object as the only entry point.
 */
package com.calrebex.parfois.ui.dashboard.account.register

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

class RegisterFragmentDirections private constructor() {
    /**
     * As a data class it compares by value, so two requests with the same four strings are equal.
     */
    private data class ActionRegisterFragmentToWebViewFragment(
        val webTitle: String?,
        val webUrl: String,
        val orderNo: String? = null,
        val orderToken: String? = null
    ) : NavDirections {
        /**
         * All four keys are written even when their value is null, so the destination finds each
         * key present; only webUrl is non-null by type.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("webTitle", this.webTitle)
            result.putString("webUrl", this.webUrl)
            result.putString("orderNo", this.orderNo)
            result.putString("orderToken", this.orderToken)
            return result
        }

        /**
         * Action id that the NavController looks up in the navigation graph to reach the web view.
         */
        override fun getActionId() = R.id.action_registerFragment_to_webViewFragment
    }

    companion object {
        /**
         * ActionOnlyNavDirections supplies an empty argument Bundle, so login receives only the
         * action id.
         */
        fun actionRegisterFragmentToLoginFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_registerFragment_to_loginFragment)

        /**
         * With orderNo and orderToken left at their defaults, the resulting Bundle still holds
         * both keys, mapped to null.
         */
        fun actionRegisterFragmentToWebViewFragment(
            webTitle: String?,
            webUrl: String,
            orderNo: String? = null,
            orderToken: String? = null
        ): NavDirections =
                ActionRegisterFragmentToWebViewFragment(webTitle, webUrl, orderNo, orderToken)

        fun actionGlobalBasketFragment(): NavDirections =
                NavDashboardDirections.actionGlobalBasketFragment()

        fun actionGlobalResetFragment(): NavDirections =
                NavDashboardDirections.actionGlobalResetFragment()

        fun actionGlobalLoginFragment(): NavDirections =
                NavDashboardDirections.actionGlobalLoginFragment()

        /**
         * productPosition is the only required parameter; the others default to null or false and
         * are handed on positionally in the same order.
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
                    productIds, refinementsList,
                    fromCatalog, productViewPagerParams, productSelected
                )

        fun actionGlobalProductDetailFragment(
            productId: String,
            fromDetail: Boolean = false
        ): NavDirections =
                NavDashboardDirections.actionGlobalProductDetailFragment(productId, fromDetail)

        fun actionGlobalShopTheLook(productId: String): NavDirections =
                NavDashboardDirections.actionGlobalShopTheLook(productId)

        fun actionGlobalCategoryFragment(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections =
                NavDashboardDirections.actionGlobalCategoryFragment(
                    catalogPosition,
                    categoryPosition,
                    subCategoryPosition, searchNavigation
                )

        /**
         * Takes the same parameters as actionGlobalCategoryFragment; the two differ only in which
         * action they select.
         */
        fun actionGlobalCategoryFragmentSingleTop(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections =
                NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(
                    catalogPosition,
                    categoryPosition,
                    subCategoryPosition, searchNavigation
                )

        fun actionGlobalNavigationShop(): NavDirections =
                NavDashboardDirections.actionGlobalNavigationShop()

        fun actionGlobalProductBottomSheetDialog(
            selectedColor: String?,
            sizesUrl: String?,
            selectedSize: String?,
            productVariations: ProductDetailVariation?,
            isColor: Boolean,
            fromBasket: Boolean = false
        ): NavDirections =
                NavDashboardDirections.actionGlobalProductBottomSheetDialog(
                    selectedColor,
                    sizesUrl, selectedSize, productVariations, isColor, fromBasket
                )

        /**
         * personalizationExtras has a default but personalizationTextLimit after it does not, so a
         * caller that skips the extras must pass the later arguments by name.
         */
        fun actionGlobalPersonalisationBottomSheetDialog(
            editPrice: String,
            personalizationExtras: ProductDetailPersonalizationVariation? = null,
            personalizationTextLimit: Int,
            orderable: Boolean = false
        ): NavDirections =
                NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(
                    editPrice,
                    personalizationExtras, personalizationTextLimit, orderable
                )

        /**
         * The four parameters mirror RegisterFragmentArgs field by field with the same defaults,
         * letting this screen be opened again with prefilled name and email values.
         */
        fun actionGlobalRegisterFragment(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections =
                NavDashboardDirections.actionGlobalRegisterFragment(
                    fromFavorites,
                    userFirstName, userLastName, userEmail
                )

        fun actionGlobalRegisterFragmentSingleTop(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections =
                NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(
                    fromFavorites,
                    userFirstName, userLastName, userEmail
                )

        /**
         * Takes the same parameters as actionRegisterFragmentToWebViewFragment; choosing between
         * them decides whether the local or the global action id is used.
         */
        fun actionGlobalWebViewFragment(
            webTitle: String?,
            webUrl: String,
            orderNo: String? = null,
            orderToken: String? = null
        ): NavDirections =
                NavDashboardDirections.actionGlobalWebViewFragment(
                    webTitle, webUrl, orderNo,
                    orderToken
                )

        fun actionGlobalMyPurchasesFragment(): NavDirections =
                NavDashboardDirections.actionGlobalMyPurchasesFragment()
    }
}
