/*
 * Provides the navigation actions that can be taken from the product bottom sheet, each returned
 * as a NavDirections. Nearly every factory in the companion forwards its arguments, unchanged and
 * in the same order, to the matching factory on NavDashboardDirections. The action id and Bundle
 * for those actions therefore come from that class. The web view action is the only one built
 * here, through a private data class that supplies its own action id and arguments. The private
 * constructor means the class is used only through its companion.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.R
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

class ProductBottomSheetDialogDirections private constructor() {
    /**
     * webUrl is the only field that cannot be null. Because this is a data class, two instances
     * with equal fields compare equal.
     */
    private data class ActionProductBottomSheetDialogToWebViewFragment(
        val webTitle: String?,
        val webUrl: String,
        val orderNo: String? = null,
        val orderToken: String? = null
    ) : NavDirections {
        /**
         * NavController uses this id to find the action leading from the bottom sheet to the web
         * view.
         */
        override fun getActionId(): Int = R.id.action_productBottomSheetDialog_to_webViewFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            // A new Bundle is built on each call, so changing the returned Bundle does not affect
            // later calls.
            val result = Bundle()
            // Null values for webTitle, orderNo and orderToken are still written, so each key is
            // present even when its value is null.
            result.putString("webTitle", this.webTitle)
            result.putString("webUrl", this.webUrl)
            result.putString("orderNo", this.orderNo)
            result.putString("orderToken", this.orderToken)
            return result
        }
    }

    companion object {
        /**
         * The global actions from here on delegate to NavDashboardDirections. If an argument list
         * changes there, the matching signature here has to change with it.
         */
        fun actionGlobalBasketFragment(): NavDirections = NavDashboardDirections.actionGlobalBasketFragment()

        fun actionGlobalResetFragment(): NavDirections = NavDashboardDirections.actionGlobalResetFragment()

        fun actionGlobalLoginFragment(): NavDirections = NavDashboardDirections.actionGlobalLoginFragment()

        /**
         * productPosition is the only argument without a default. The other five default to null
         * or false and are passed through as given.
         */
        fun actionGlobalProductViewPagerFragment(
            productPosition: Int,
            productIds: ProductIdList? = null,
            refinementsList: RefinementsList? = null,
            fromCatalog: Boolean = false,
            productViewPagerParams: ProductViewPagerParams? = null,
            productSelected: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalProductViewPagerFragment(productPosition,
                productIds, refinementsList, fromCatalog, productViewPagerParams, productSelected)

        /**
         * fromDetail defaults to false, so callers can pass only the product id.
         */
        fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false):
                NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId,
                fromDetail)

        fun actionGlobalShopTheLook(productId: String): NavDirections =
                NavDashboardDirections.actionGlobalShopTheLook(productId)

        fun actionGlobalCategoryFragment(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition,
                categoryPosition, subCategoryPosition, searchNavigation)

        /**
         * Takes the same four arguments as actionGlobalCategoryFragment and differs only in which
         * NavDashboardDirections factory it calls.
         */
        fun actionGlobalCategoryFragmentSingleTop(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition,
                categoryPosition, subCategoryPosition, searchNavigation)

        fun actionGlobalNavigationShop(): NavDirections = NavDashboardDirections.actionGlobalNavigationShop()

        /**
         * The parameters match the fields of ProductBottomSheetDialogArgs one for one, including
         * the false default for fromBasket.
         */
        fun actionGlobalProductBottomSheetDialog(
            selectedColor: String?,
            sizesUrl: String?,
            selectedSize: String?,
            productVariations: ProductDetailVariation?,
            isColor: Boolean,
            fromBasket: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor,
                sizesUrl, selectedSize, productVariations, isColor, fromBasket)

        /**
         * personalizationTextLimit has no default even though it follows a parameter that has one.
         * A caller that skips personalizationExtras must therefore pass the limit as a named
         * argument.
         */
        fun actionGlobalPersonalisationBottomSheetDialog(
            editPrice: String,
            personalizationExtras: ProductDetailPersonalizationVariation? = null,
            personalizationTextLimit: Int,
            orderable: Boolean = false
        ): NavDirections = NavDashboardDirections.
            actionGlobalPersonalisationBottomSheetDialog(editPrice, personalizationExtras,
                personalizationTextLimit, orderable)

        /**
         * Every argument has a default, so a call with no arguments navigates with fromFavorites
         * false and all user fields null.
         */
        fun actionGlobalRegisterFragment(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites,
                userFirstName, userLastName, userEmail)

        /**
         * Same defaults as actionGlobalRegisterFragment. The only difference is the
         * NavDashboardDirections factory it delegates to.
         */
        fun actionGlobalRegisterFragmentSingleTop(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites,
                userFirstName, userLastName, userEmail)

        /**
         * Takes the same parameters as actionProductBottomSheetDialogToWebViewFragment but uses
         * the global action id. The caller picks between the two based on which action should be
         * followed.
         */
        fun actionGlobalWebViewFragment(
            webTitle: String?,
            webUrl: String,
            orderNo: String? = null,
            orderToken: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo,
                orderToken)

        /**
         * Builds the private data class locally instead of delegating, so the result carries
         * action_productBottomSheetDialog_to_webViewFragment as its id.
         */
        fun actionProductBottomSheetDialogToWebViewFragment(
            webTitle: String?,
            webUrl: String,
            orderNo: String? = null,
            orderToken: String? = null
        ): NavDirections = ActionProductBottomSheetDialogToWebViewFragment(webTitle, webUrl,
                orderNo, orderToken)

        /**
         * Takes no arguments and returns whatever NavDashboardDirections builds for this action.
         */
        fun actionGlobalMyPurchasesFragment(): NavDirections =
                NavDashboardDirections.actionGlobalMyPurchasesFragment()
    }
}
