/*
 * Builds the NavDirections objects used to leave the shop-the-look screen. There is one local
 * action to the product pager, whose arguments are packed here, and a set of global actions that
 * pass their parameters unchanged to NavDashboardDirections. Callers hand a returned object to the
 * navigation controller, which reads getActionId and getArguments from it. The private constructor
 * blocks instances, so only the companion factories are used.
 */
package com.calrebex.parfois.ui.dashboard.shop.look

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.R
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

import java.io.Serializable

class ShopLookFragmentDirections private constructor() {

    /**
     * Holds the arguments of the local pager action. Its defaults match those of the factory
     * below, so only productPosition must be given. As a data class, two instances with equal
     * arguments compare equal.
     */
    private data class ActionShopLookFragmentToProductViewPagerFragment(
        val productPosition: Int,
        val productIds: ProductIdList? = null,
        val refinementsList: RefinementsList? = null,
        val fromCatalog: Boolean = false,
        val productViewPagerParams: ProductViewPagerParams? = null,
        val productSelected: String? = null
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_shopLookFragment_to_productViewPagerFragment

        /**
         * Puts each argument under a key equal to its parameter name. The suppression covers the
         * casts to Parcelable or Serializable. These casts compile for any type, but only the
         * branch whose isAssignableFrom check passes runs.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putInt("productPosition", this.productPosition)
                // Chooses putParcelable or putSerializable from the declared class of
                // ProductIdList. If the class is neither, the key is left out of the Bundle. A
                // null productIds still takes the matching branch and stores null under the key.
                // The same rule applies to refinementsList and productViewPagerParams below.
                if (Parcelable::class.java.isAssignableFrom(ProductIdList::class.java)) {
                    result.putParcelable("productIds", this.productIds as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProductIdList::class.java)) {
                    result.putSerializable("productIds", this.productIds as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(RefinementsList::class.java)) {
                    result.putParcelable("refinementsList", this.refinementsList as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RefinementsList::class.java)) {
                    result.putSerializable("refinementsList", this.refinementsList as Serializable?)
                }
                result.putBoolean("fromCatalog", this.fromCatalog)
                if (Parcelable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
                    result.putParcelable("productViewPagerParams", this.productViewPagerParams as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
                    result.putSerializable("productViewPagerParams",
                            this.productViewPagerParams as Serializable?)
                }
                // Stored even when null, so the receiver finds the key present with a null value.
                result.putString("productSelected", this.productSelected)
                return result
            }
    }

    companion object {
        /**
         * Only factory for the private action class, which callers receive typed as NavDirections.
         * For example, a call with productPosition 3 alone yields a Bundle with productPosition 3,
         * fromCatalog false and productSelected null. Each object argument is stored as null if
         * its type passes the Parcelable or Serializable check.
         */
        fun actionShopLookFragmentToProductViewPagerFragment(
        productPosition: Int,
        productIds: ProductIdList? = null,
        refinementsList: RefinementsList? = null,
        fromCatalog: Boolean = false,
        productViewPagerParams: ProductViewPagerParams? = null,
        productSelected: String? = null
    ): NavDirections = ActionShopLookFragmentToProductViewPagerFragment(
            productPosition,
            productIds,
            refinementsList,
            fromCatalog,
            productViewPagerParams,
            productSelected
        )

        /**
         * The global factories from here down build nothing themselves. Each returns what
         * NavDashboardDirections produces for the same arguments, in the same order. The defaults
         * declared here are what those calls receive when a caller leaves an argument out.
         */
        fun actionGlobalBasketFragment(): NavDirections = NavDashboardDirections.actionGlobalBasketFragment()

        fun actionGlobalResetFragment(): NavDirections = NavDashboardDirections.actionGlobalResetFragment()

        fun actionGlobalLoginFragment(): NavDirections = NavDashboardDirections.actionGlobalLoginFragment()

        /**
         * Takes the same six arguments as the local pager action above. It returns the
         * dashboard-wide action instead of the one tied to
         * R.id.action_shopLookFragment_to_productViewPagerFragment.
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
         * productId is required and non-null here. fromDetail is passed on as false unless the
         * caller sets it.
         */
        fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false):
                NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId,
                fromDetail)

        fun actionGlobalShopTheLook(productId: String): NavDirections =
                NavDashboardDirections.actionGlobalShopTheLook(productId)

        /**
         * The three position indices have no defaults and must always be given. The SingleTop
         * variant below takes the same arguments and differs only in the dashboard action it
         * returns.
         */
        fun actionGlobalCategoryFragment(
        catalogPosition: Int,
        categoryPosition: Int,
        subCategoryPosition: Int,
        searchNavigation: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(
            catalogPosition,
            categoryPosition,
            subCategoryPosition,
            searchNavigation
        )

        fun actionGlobalCategoryFragmentSingleTop(
        catalogPosition: Int,
        categoryPosition: Int,
        subCategoryPosition: Int,
        searchNavigation: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(
            catalogPosition,
            categoryPosition,
            subCategoryPosition,
            searchNavigation
        )

        fun actionGlobalNavigationShop(): NavDirections =
                NavDashboardDirections.actionGlobalNavigationShop()

        /**
         * The first five arguments have no defaults, so callers must pass even the nullable ones
         * explicitly, for example null for sizesUrl.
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
         * personalizationExtras has a default but the later personalizationTextLimit does not. A
         * caller that skips the extras must therefore pass personalizationTextLimit, and any
         * argument after it, by name.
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
         * Every argument has a default, so a call with no arguments is valid and passes false and
         * three nulls. The SingleTop variant below follows the same rule.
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
         * webUrl is the only non-null parameter. webTitle is nullable but has no default, so it
         * must still be given.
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

        fun actionGlobalMyPurchasesFragment(): NavDirections =
                NavDashboardDirections.actionGlobalMyPurchasesFragment()
    }
}
