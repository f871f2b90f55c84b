/*
 * Builds the navigation actions that the shipping methods screen can take: one local action to the
 * store pickup screen, plus functions that pass straight through to the dashboard-wide actions in
 * NavDashboardDirections. Callers get NavDirections objects and hand them to a navigation
 * controller, which reads the action id and the argument bundle. The private constructor leaves
 * the companion functions as the only entry points. Only the store pickup action is built in this
 * file; every other function returns whatever NavDashboardDirections returns for the same
 * arguments.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout.shipping

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.R
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

class ShippingMethodsFragmentDirections private constructor() {
    companion object {
        /**
         * isStorePickup has a default but comes before required parameters, so a Kotlin caller
         * must name the later arguments to use it, e.g.
         * actionShippingMethodsFragmentToStorePickupFragment(name, userLatitude = lat,
         * userLongitude = lon).
         */
        fun actionShippingMethodsFragmentToStorePickupFragment(
            shippingName: String?,
            isStorePickup: Boolean = true,
            userLatitude: String?,
            userLongitude: String?
        ): NavDirections = ActionShippingMethodsFragmentToStorePickupFragment(shippingName,
                isStorePickup, userLatitude, userLongitude)

        /**
         * The global actions below add no logic of their own; they let this screen reach shared
         * destinations through its own directions class.
         */
        fun actionGlobalBasketFragment(): NavDirections =
                NavDashboardDirections.actionGlobalBasketFragment()

        fun actionGlobalResetFragment(): NavDirections =
                NavDashboardDirections.actionGlobalResetFragment()

        fun actionGlobalLoginFragment(): NavDirections =
                NavDashboardDirections.actionGlobalLoginFragment()

        /**
         * Every argument is passed on explicitly, so the defaults declared here decide what this
         * screen sends, whatever defaults NavDashboardDirections declares.
         */
        fun actionGlobalProductViewPagerFragment(
            productPosition: Int,
            productIds: ProductIdList? = null,
            refinementsList: RefinementsList? = null,
            fromCatalog: Boolean = false,
            productViewPagerParams: ProductViewPagerParams? = null,
            productSelected: String? = null
        ): NavDirections =
                NavDashboardDirections.actionGlobalProductViewPagerFragment(productPosition,
                        productIds, refinementsList, fromCatalog, productViewPagerParams,
                        productSelected)

        fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean =
                false): NavDirections =
                NavDashboardDirections.actionGlobalProductDetailFragment(productId, fromDetail)

        fun actionGlobalShopTheLook(productId: String): NavDirections =
                NavDashboardDirections.actionGlobalShopTheLook(productId)

        fun actionGlobalCategoryFragment(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections =
                NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition,
                        categoryPosition, subCategoryPosition, searchNavigation)

        /**
         * Takes the same arguments as actionGlobalCategoryFragment; the two differ only in which
         * dashboard action they forward to.
         */
        fun actionGlobalCategoryFragmentSingleTop(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections =
                NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition,
                        categoryPosition, subCategoryPosition, searchNavigation)

        fun actionGlobalNavigationShop(): NavDirections =
                NavDashboardDirections.actionGlobalNavigationShop()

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
         * personalizationExtras comes before the required personalizationTextLimit, so a caller
         * that leaves it out must name the arguments after it.
         */
        fun actionGlobalPersonalisationBottomSheetDialog(
            editPrice: String,
            personalizationExtras: ProductDetailPersonalizationVariation? = null,
            personalizationTextLimit: Int,
            orderable: Boolean = false
        ): NavDirections =
                NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice,
                        personalizationExtras, personalizationTextLimit, orderable)

        fun actionGlobalRegisterFragment(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections =
                NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites, userFirstName,
                        userLastName, userEmail)

        fun actionGlobalRegisterFragmentSingleTop(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections =
                NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites,
                        userFirstName, userLastName, userEmail)

        /**
         * webUrl is the only string here that cannot be null; orderNo and orderToken default to
         * null.
         */
        fun actionGlobalWebViewFragment(
            webTitle: String?,
            webUrl: String,
            orderNo: String? = null,
            orderToken: String? = null
        ): NavDirections =
                NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo,
                        orderToken)

        fun actionGlobalMyPurchasesFragment(): NavDirections =
                NavDashboardDirections.actionGlobalMyPurchasesFragment()
    }

    /**
     * Holds the arguments until the navigation controller asks for them. Because this is a data
     * class, two actions with equal arguments compare equal.
     */
    private data class ActionShippingMethodsFragmentToStorePickupFragment(
        val shippingName: String?,
        val isStorePickup: Boolean = true,
        val userLatitude: String?,
        val userLongitude: String?
    ) : NavDirections {
        /**
         * The resource id picks the transition in the navigation graph, and that graph, not this
         * class, decides which screen opens.
         */
        override fun getActionId(): Int =
                R.id.action_shippingMethodsFragment_to_storePickupFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("shippingName", this.shippingName)
            result.putBoolean("isStorePickup", this.isStorePickup)
            result.putString("userLatitude", this.userLatitude)
            result.putString("userLongitude", this.userLongitude)
            return result
        }
    }
}
