/*
 * Builds the navigation directions used from the home products screen, where each companion
 * factory returns a NavDirections that pairs an action id with a Bundle of arguments. The three
 * actions local to this screen are private data classes that copy their properties into a new
 * Bundle under fixed string keys whenever getArguments is called. The global actions pass their
 * parameters unchanged to NavDashboardDirections, which supplies their action id and Bundle.
 * Callers only see the NavDirections interface, so the private classes can change shape without
 * touching call sites.
 */
package com.calrebex.parfois.ui.dashboard.shop.home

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

/**
 * The private constructor leaves the companion as the only way to use this class, and no instance
 * of the outer class is ever created.
 */
class HomeProductsFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same productId and fromDetail are equal; productId
     * is required and fromDetail defaults to false.
     */
    private data class ActionHomeProductsFragmentToProductDetailFragment(
        val productId: String,
        val fromDetail: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int
            = R.id.action_homeProductsFragment_to_productDetailFragment

        override fun getArguments(): Bundle
            {
                // A fresh Bundle is built on every call, so changing a returned Bundle never
                // affects later calls or the data class itself.
                val result = Bundle()
                // The string keys are the names the receiving side must look up, so renaming one
                // here without changing the reader leaves that argument unread.
                result.putString("productId", this.productId)
                result.putBoolean("fromDetail", this.fromDetail)
                return result
            }
    }

    /**
     * Only productPosition is required; each other argument defaults to null or false and is still
     * written to the Bundle.
     */
    private data class ActionHomeProductsFragmentToProductViewPagerFragment(
        val productPosition: Int,
        val productIds: ProductIdList? = null,
        val refinementsList: RefinementsList? = null,
        val fromCatalog: Boolean = false,
        val productViewPagerParams: ProductViewPagerParams? = null,
        val productSelected: String? = null
    ) : NavDirections {
        override fun getActionId(): Int
            = R.id.action_homeProductsFragment_to_productViewPagerFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putInt("productPosition", this.productPosition)
                // The storage method depends on the declared class, not the runtime value:
                // Parcelable is tried first and Serializable second, and if ProductIdList
                // implements neither, the productIds key is never written. The nullable cast lets
                // a null productIds pass through and be stored as a null entry instead of
                // throwing.
                if (Parcelable::class.java.isAssignableFrom(ProductIdList::class.java)) {
                    result.putParcelable("productIds",
                            this.productIds as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProductIdList::class.java)) {
                    result.putSerializable("productIds", this.productIds as Serializable?)
                }
                // Same type-based choice as for productIds: because the check reads
                // RefinementsList's class rather than the value, the same branch runs on every
                // call.
                if (Parcelable::class.java.isAssignableFrom(RefinementsList::class.java)) {
                    result.putParcelable("refinementsList",
                            this.refinementsList as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RefinementsList::class.java)) {
                    result.putSerializable("refinementsList", this.refinementsList as Serializable?)
                }
                result.putBoolean("fromCatalog", this.fromCatalog)
                // Same Parcelable-then-Serializable check, applied to ProductViewPagerParams;
                // fromCatalog is written just before it as a plain boolean.
                if (Parcelable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
                    result.putParcelable("productViewPagerParams",
                            this.productViewPagerParams as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
                    result.putSerializable("productViewPagerParams",
                            this.productViewPagerParams as Serializable?)
                }
                // A null productSelected is stored as a null String under the key, so the key is
                // present even when no product is selected.
                result.putString("productSelected", this.productSelected)
                return result
            }
    }

    /**
     * Every argument is optional, so a call with no arguments yields fromFavorites false and three
     * null name and email entries.
     */
    private data class ActionHomeProductsFragmentToRegisterFragment(
        val fromFavorites: Boolean = false,
        val userFirstName: String? = null,
        val userLastName: String? = null,
        val userEmail: String? = null
    ) : NavDirections {
        override fun getActionId(): Int
            = R.id.action_homeProductsFragment_to_registerFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                // All four keys are always written, including the null strings, so the receiving
                // side can always find each key.
                result.putBoolean("fromFavorites", this.fromFavorites)
                result.putString("userFirstName", this.userFirstName)
                result.putString("userLastName", this.userLastName)
                result.putString("userEmail", this.userEmail)
                return result
            }
    }

    /**
     * These factories are the public entry points; returning NavDirections hides which private
     * class or NavDashboardDirections call supplies the action.
     */
    companion object {
        /**
         * Default values match the data class defaults, so omitting fromDetail here gives the same
         * result as omitting it in the constructor.
         */
        fun actionHomeProductsFragmentToProductDetailFragment(
            productId: String,
            fromDetail: Boolean = false
        ): NavDirections = ActionHomeProductsFragmentToProductDetailFragment(productId, fromDetail)

        fun actionHomeProductsFragmentToProductViewPagerFragment(
            productPosition: Int,
            productIds: ProductIdList? = null,
            refinementsList: RefinementsList? = null,
            fromCatalog: Boolean = false,
            productViewPagerParams: ProductViewPagerParams? = null,
            productSelected: String? = null
        ): NavDirections =
                ActionHomeProductsFragmentToProductViewPagerFragment(productPosition, productIds,
                        refinementsList, fromCatalog, productViewPagerParams, productSelected)

        fun actionHomeProductsFragmentToRegisterFragment(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections =
                ActionHomeProductsFragmentToRegisterFragment(fromFavorites, userFirstName,
                        userLastName, userEmail)

        /**
         * The global factories from here on only forward to NavDashboardDirections, so their
         * action ids and argument keys are defined there, not in this file.
         */
        fun actionGlobalBasketFragment(): NavDirections =
                NavDashboardDirections.actionGlobalBasketFragment()

        fun actionGlobalResetFragment(): NavDirections =
                NavDashboardDirections.actionGlobalResetFragment()

        fun actionGlobalLoginFragment(): NavDirections =
                NavDashboardDirections.actionGlobalLoginFragment()

        /**
         * Takes the same parameters as the local view-pager action but delegates, so the action id
         * comes from NavDashboardDirections rather than this screen's own action.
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
                NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition,
                        categoryPosition, subCategoryPosition, searchNavigation)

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
         * selectedColor, sizesUrl, selectedSize and productVariations accept null but have no
         * default, so callers must pass them explicitly; isColor is also required.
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
                        sizesUrl, selectedSize, productVariations, isColor, fromBasket)

        /**
         * Because the defaulted personalizationExtras sits before the required
         * personalizationTextLimit, a caller that omits it must name personalizationTextLimit.
         */
        fun actionGlobalPersonalisationBottomSheetDialog(
            editPrice: String,
            personalizationExtras: ProductDetailPersonalizationVariation? = null,
            personalizationTextLimit: Int,
            orderable: Boolean = false
        ): NavDirections =
                NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice,
                        personalizationExtras, personalizationTextLimit, orderable)

        /**
         * Parameters are identical to the local register action; this variant delegates to the
         * dashboard-level action.
         */
        fun actionGlobalRegisterFragment(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections =
                NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites, userFirstName,
                        userLastName, userEmail)

        /**
         * Takes the same arguments as actionGlobalRegisterFragment but forwards them to a separate
         * SingleTop action in NavDashboardDirections.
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
         * webUrl is the only non-null parameter; webTitle accepts null but has no default, while
         * orderNo and orderToken default to null.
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
         * Takes no arguments and just returns the dashboard-level action unchanged.
         */
        fun actionGlobalMyPurchasesFragment(): NavDirections =
                NavDashboardDirections.actionGlobalMyPurchasesFragment()
    }
}
