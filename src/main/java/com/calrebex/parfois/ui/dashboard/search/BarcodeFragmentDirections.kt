/*
 * Supplies the NavDirections that the barcode screen can start. One action targets the barcode
 * fragment itself and carries a showManually flag. All the others are global actions that hand
 * their arguments, in order, to NavDashboardDirections. Callers give the returned NavDirections to
 * a NavController, which reads getActionId and getArguments from it. Only the action that targets
 * the barcode fragment builds its own Bundle here.
 */
package com.calrebex.parfois.ui.dashboard.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.R
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

/**
 * The private constructor stops instances from being created, so every entry point is in the
 * companion object.
 */
class BarcodeFragmentDirections private constructor() {
    private data class ActionBarcodeFragmentSelf(
        val showManually: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_barcodeFragment_self

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // Writes the flag under the same key that BarcodeFragmentArgs.fromBundle reads, so
                // the value set here is the one the destination's args see.
                result.putBoolean("showManually", this.showManually)
                return result
            }
    }

    companion object {
        /**
         * The false default matches BarcodeFragmentArgs, so leaving the argument out gives the
         * same result as reading a Bundle without the key.
         */
        fun actionBarcodeFragmentSelf(showManually: Boolean = false): NavDirections = ActionBarcodeFragmentSelf(showManually)

        /**
         * Each global action below only forwards its arguments, in the same positional order, to
         * the matching NavDashboardDirections method.
         */
        fun actionGlobalBasketFragment(): NavDirections = NavDashboardDirections.actionGlobalBasketFragment()

        fun actionGlobalResetFragment(): NavDirections = NavDashboardDirections.actionGlobalResetFragment()

        fun actionGlobalLoginFragment(): NavDirections = NavDashboardDirections.actionGlobalLoginFragment()

        /**
         * productPosition is required and the other five are optional. Because they are forwarded
         * by position, their order must match the order of NavDashboardDirections' parameters.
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
        ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition, categoryPosition,
            subCategoryPosition, searchNavigation)

        /**
         * Takes the same arguments as actionGlobalCategoryFragment and differs only in which
         * dashboard action it delegates to.
         */
        fun actionGlobalCategoryFragmentSingleTop(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition,
            categoryPosition, subCategoryPosition, searchNavigation
        )

        fun actionGlobalNavigationShop(): NavDirections = NavDashboardDirections.actionGlobalNavigationShop()

        /**
         * Only fromBasket has a default, so the nullable color, size and variation values must
         * still be passed, even when they are null.
         */
        fun actionGlobalProductBottomSheetDialog(
            selectedColor: String?,
            sizesUrl: String?,
            selectedSize: String?,
            productVariations: ProductDetailVariation?,
            isColor: Boolean,
            fromBasket: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor, sizesUrl,
            selectedSize, productVariations, isColor, fromBasket
        )

        /**
         * personalizationExtras has a default but comes before the required
         * personalizationTextLimit. A caller that skips it must pass the later arguments by name.
         */
        fun actionGlobalPersonalisationBottomSheetDialog(
            editPrice: String,
            personalizationExtras: ProductDetailPersonalizationVariation? = null,
            personalizationTextLimit: Int,
            orderable: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(
            editPrice, personalizationExtras, personalizationTextLimit, orderable
        )

        fun actionGlobalRegisterFragment(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites, userFirstName,
            userLastName, userEmail
        )

        /**
         * Takes the same arguments as actionGlobalRegisterFragment and delegates to the SingleTop
         * dashboard action instead.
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
         * webUrl is the only required string. The title may be null, and the order number and
         * token default to null.
         */
        fun actionGlobalWebViewFragment(
            webTitle: String?,
            webUrl: String,
            orderNo: String? = null,
            orderToken: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl,
            orderNo, orderToken)

        /**
         * Like the other no-argument actions, this returns the dashboard direction without
         * changing it.
         */
        fun actionGlobalMyPurchasesFragment(): NavDirections = NavDashboardDirections.actionGlobalMyPurchasesFragment()
    }
}
