/*
 * Builds the NavDirections that a navigation controller uses to leave the lookbook details screen.
 * Only the image-screen action carries arguments, which a private data class packs into a Bundle.
 * The basket action carries just an action id. Every global action forwards its arguments
 * unchanged to NavDashboardDirections, so it shares that object's actions with other screens. The
 * private constructor means callers obtain directions only through the companion functions.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.details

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

class LookbookDetailsFragmentDirections private constructor() {
    /**
     * As a data class it compares by value, so two instances with the same four arguments are
     * equal. Its defaults match those of the factory below.
     */
    private data class ActionLookbookDetailsFragmentToLookbookImageFragment(
        val keyValueString: String = "\"\"",
        val position: Int = 0,
        val hotspotPosition: Int = -1,
        val products: String = "\"\""
    ) : NavDirections {
        /**
         * Pairs the Bundle from getArguments with this action's resource id, and navigating with
         * this object uses both.
         */
        override fun getActionId(): Int = R.id.action_lookbookDetailsFragment_to_lookbookImageFragment

        /**
         * Builds a new Bundle on every call and always writes all four keys. Because a default
         * such as hotspotPosition -1 is written like any other value, a receiver can't tell a
         * default from an explicit argument. "key_value_string" has the same spelling as in
         * LookbookDetailsFragmentArgs.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("key_value_string", this.keyValueString)
            result.putInt("position", this.position)
            result.putInt("hotspotPosition", this.hotspotPosition)
            result.putString("products", this.products)
            return result
        }
    }

    companion object {
        /**
         * Every argument has a default, so a call with no arguments gives position 0,
         * hotspotPosition -1 and the quoted-literal strings. The result is typed as NavDirections
         * because the class that implements it is private.
         */
        fun actionLookbookDetailsFragmentToLookbookImageFragment(
            keyValueString: String = "\"\"",
            position: Int = 0,
            hotspotPosition: Int = -1,
            products: String = "\"\""
        ): NavDirections =
                ActionLookbookDetailsFragmentToLookbookImageFragment(keyValueString, position,
                        hotspotPosition, products)

        /**
         * Carries only an action id and passes no arguments.
         */
        fun actionLookbookDetailsFragmentToBasketFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_lookbookDetailsFragment_to_basketFragment)

        /**
         * The global actions from here down only delegate, and their ids and argument keys live in
         * NavDashboardDirections.
         */
        fun actionGlobalBasketFragment(): NavDirections =
                NavDashboardDirections.actionGlobalBasketFragment()

        fun actionGlobalResetFragment(): NavDirections =
                NavDashboardDirections.actionGlobalResetFragment()

        fun actionGlobalLoginFragment(): NavDirections =
                NavDashboardDirections.actionGlobalLoginFragment()

        /**
         * productPosition is the only required argument. Every argument is passed on explicitly in
         * the same order, so the defaults declared here are the ones that take effect.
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
        ): NavDirections =
                NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition, categoryPosition,
                        subCategoryPosition, searchNavigation)

        /**
         * Takes the same arguments in the same order as actionGlobalCategoryFragment; only the
         * delegated action differs.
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

        /**
         * Only fromBasket has a default, so the nullable parameters must still be passed, even if
         * only as null.
         */
        fun actionGlobalProductBottomSheetDialog(
            selectedColor: String?,
            sizesUrl: String?,
            selectedSize: String?,
            productVariations: ProductDetailVariation?,
            isColor: Boolean,
            fromBasket: Boolean = false
        ): NavDirections =
                NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor, sizesUrl,
                        selectedSize, productVariations, isColor, fromBasket)

        /**
         * personalizationExtras has a default but personalizationTextLimit after it does not, so a
         * caller who omits personalizationExtras must name the later arguments.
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

        /**
         * Takes the same parameters as actionGlobalRegisterFragment. A call with no arguments
         * gives fromFavorites false and null user name and email.
         */
        fun actionGlobalRegisterFragmentSingleTop(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections =
                NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites,
                        userFirstName, userLastName, userEmail)

        /**
         * webUrl is required and non-null. webTitle is nullable but has no default, so it must
         * always be passed.
         */
        fun actionGlobalWebViewFragment(
            webTitle: String?,
            webUrl: String,
            orderNo: String? = null,
            orderToken: String? = null
        ): NavDirections =
                NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo,
                        orderToken)

        /**
         * Takes no arguments and only delegates.
         */
        fun actionGlobalMyPurchasesFragment(): NavDirections =
                NavDashboardDirections.actionGlobalMyPurchasesFragment()
    }
}
