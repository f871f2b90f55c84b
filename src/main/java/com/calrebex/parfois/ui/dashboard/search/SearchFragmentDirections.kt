/*
 * Builds the NavDirections the search screen hands to the Navigation component, each pairing an
 * action resource id with a Bundle of arguments. Local actions with arguments are backed by
 * private data classes whose getArguments writes their fields under fixed string keys. Actions
 * without arguments use ActionOnlyNavDirections. The actionGlobal factories forward their
 * arguments unchanged to NavDashboardDirections. Callers never build these objects directly; they
 * call a companion factory and pass the result to a navigate call, which reads getActionId and
 * getArguments.
 */
package com.calrebex.parfois.ui.dashboard.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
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
 * Holds only companion factories; the private constructor prevents instances, so everything is
 * reached through the companion.
 */
@Suppress("NestedBlockDepth", "RemoveEmptyClassBody")
class SearchFragmentDirections private constructor() {
    /**
     * As a data class it compares by value, so two directions built with the same flag are equal.
     */
    private data class ActionNavigationSearchToBarcodeFragment(
        val showManually: Boolean = false,
    ) : NavDirections {
        /**
         * The action id is fixed per class and does not depend on the field values.
         */
        override fun getActionId(): Int = R.id.action_navigation_search_to_barcodeFragment

        /**
         * Builds a fresh Bundle on every call, so changing a returned Bundle does not affect later
         * calls. Example: showManually = true yields a Bundle whose showManually key holds true.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("showManually", this.showManually)
            return result
        }
    }

    /**
     * Needs a non-null productId; fromDetail is false when the caller omits it.
     */
    private data class ActionNavigationSearchToProductDetailFragment(
        val productId: String,
        val fromDetail: Boolean = false,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_navigation_search_to_productDetailFragment

        /**
         * Writes both fields every time. Example: productId "A1" with the default gives productId
         * = "A1" and fromDetail = false. The receiver finds values by these exact key strings, so
         * a key renamed here must also be renamed where it is read.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("productId", this.productId)
            result.putBoolean("fromDetail", this.fromDetail)
            return result
        }
    }

    /**
     * Only productPosition is required; the other arguments default to null or false.
     */
    private data class ActionNavigationSearchToProductViewPagerFragment(
        val productPosition: Int,
        val productIds: ProductIdList? = null,
        val refinementsList: RefinementsList? = null,
        val fromCatalog: Boolean = false,
        val productViewPagerParams: ProductViewPagerParams? = null,
        val productSelected: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_navigation_search_to_productViewPagerFragment

        @Suppress("ComplexMethod")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("productPosition", this.productPosition)
            // Picks the Bundle writer by testing at run time whether ProductIdList implements
            // Parcelable, falling back to Serializable, so Parcelable wins if both apply. If
            // neither applies, no productIds key is written at all, which differs from a key
            // holding null. A null productIds passes either nullable cast without error and is
            // stored as a null entry.
            if (Parcelable::class.java.isAssignableFrom(ProductIdList::class.java)) {
                result.putParcelable("productIds", this.productIds as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProductIdList::class.java)) {
                result.putSerializable("productIds", this.productIds as Serializable?)
            }
            // Same Parcelable-then-Serializable test for RefinementsList, so its storage follows
            // whichever interface that class implements.
            if (Parcelable::class.java.isAssignableFrom(RefinementsList::class.java)) {
                result.putParcelable("refinementsList", this.refinementsList as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RefinementsList::class.java)) {
                result.putSerializable("refinementsList", this.refinementsList as Serializable?)
            }
            // fromCatalog is always written and is false by default.
            result.putBoolean("fromCatalog", this.fromCatalog)
            // Same Parcelable-then-Serializable test, applied to ProductViewPagerParams.
            if (Parcelable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
                result.putParcelable("productViewPagerParams", this.productViewPagerParams as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
                result.putSerializable("productViewPagerParams", this.productViewPagerParams as Serializable?)
            }
            // productSelected is written even when null, leaving a key that maps to null. Example:
            // position 3 with all defaults yields productPosition = 3, fromCatalog = false and
            // productSelected = null. It also yields null entries for each of the three typed
            // arguments whose class passes one of the checks.
            result.putString("productSelected", this.productSelected)
            return result
        }
    }

    /**
     * Every argument is optional; the name and email strings default to null.
     */
    private data class ActionNavigationSearchToRegisterFragment(
        val fromFavorites: Boolean = false,
        val userFirstName: String? = null,
        val userLastName: String? = null,
        val userEmail: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_navigation_search_to_registerFragment

        /**
         * Writes all four keys every time, null strings included, so the receiver always finds
         * each key present.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("fromFavorites", this.fromFavorites)
            result.putString("userFirstName", this.userFirstName)
            result.putString("userLastName", this.userLastName)
            result.putString("userEmail", this.userEmail)
            return result
        }
    }

    /**
     * One required productId and no defaults, so every call must supply it.
     */
    private data class ActionNavigationSearchToShopLookFragment(
        val productId: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_navigation_search_to_shopLookFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("productId", this.productId)
            return result
        }
    }

    /**
     * Each factory returns the NavDirections interface type, which hides the private classes;
     * callers see only the action id and the arguments.
     */
    companion object {
        fun actionNavigationSearchToProductDetailFragment(productId: String, fromDetail: Boolean = false):
            NavDirections = ActionNavigationSearchToProductDetailFragment(productId, fromDetail)

        /**
         * Uses ActionOnlyNavDirections with just the resource id, whose getArguments yields an
         * empty Bundle.
         */
        fun actionNavigationSearchToBasketFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_search_to_basketFragment)

        fun actionNavigationSearchToBarcodeFragment(showManually: Boolean = false): NavDirections =
            ActionNavigationSearchToBarcodeFragment(showManually)

        fun actionNavigationSearchToRecentlyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_search_to_recentlyFragment)

        /**
         * Defaults here match the data class defaults, so omitting an argument gives the same
         * Bundle as passing its default explicitly.
         */
        fun actionNavigationSearchToProductViewPagerFragment(
            productPosition: Int,
            productIds: ProductIdList? = null,
            refinementsList: RefinementsList? = null,
            fromCatalog: Boolean = false,
            productViewPagerParams: ProductViewPagerParams? = null,
            productSelected: String? = null,
        ): NavDirections = ActionNavigationSearchToProductViewPagerFragment(
                productPosition,
                productIds,
                refinementsList,
                fromCatalog,
                productViewPagerParams,
                productSelected
            )

        fun actionNavigationSearchToRegisterFragment(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null,
        ): NavDirections = ActionNavigationSearchToRegisterFragment(
                fromFavorites,
                userFirstName,
                userLastName,
                userEmail
            )

        fun actionNavigationSearchToCatalogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_search_to_catalogFragment)

        fun actionNavigationSearchToShopLookFragment(productId: String): NavDirections =
            ActionNavigationSearchToShopLookFragment(productId)

        /**
         * This and the later global actions delegate to NavDashboardDirections with the same
         * arguments in the same order, so their ids and keys come from that class, not this one.
         */
        fun actionGlobalBasketFragment(): NavDirections = NavDashboardDirections.actionGlobalBasketFragment()

        fun actionGlobalResetFragment(): NavDirections = NavDashboardDirections.actionGlobalResetFragment()

        fun actionGlobalLoginFragment(): NavDirections = NavDashboardDirections.actionGlobalLoginFragment()

        fun actionGlobalProductViewPagerFragment(
            productPosition: Int,
            productIds: ProductIdList? = null,
            refinementsList: RefinementsList? = null,
            fromCatalog: Boolean = false,
            productViewPagerParams: ProductViewPagerParams? = null,
            productSelected: String? = null,
        ): NavDirections = NavDashboardDirections.actionGlobalProductViewPagerFragment(
                productPosition,
                productIds,
                refinementsList,
                fromCatalog,
                productViewPagerParams,
                productSelected
            )

        fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false): NavDirections =
            NavDashboardDirections.actionGlobalProductDetailFragment(productId, fromDetail)

        fun actionGlobalShopTheLook(productId: String): NavDirections =
            NavDashboardDirections.actionGlobalShopTheLook(productId)

        /**
         * The three position indices are required; searchNavigation defaults to false.
         */
        fun actionGlobalCategoryFragment(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false,
        ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(
                catalogPosition,
                categoryPosition,
                subCategoryPosition,
                searchNavigation
            )

        /**
         * Takes the same arguments as actionGlobalCategoryFragment but forwards them to the
         * separate SingleTop factory, so the caller chooses the behaviour by picking the factory.
         */
        fun actionGlobalCategoryFragmentSingleTop(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false,
        ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(
                catalogPosition,
                categoryPosition,
                subCategoryPosition,
                searchNavigation
            )

        fun actionGlobalNavigationShop(): NavDirections = NavDashboardDirections.actionGlobalNavigationShop()

        /**
         * selectedColor, sizesUrl, selectedSize and productVariations are nullable but have no
         * default, so callers must pass each one, even as null; only fromBasket is optional.
         */
        fun actionGlobalProductBottomSheetDialog(
            selectedColor: String?,
            sizesUrl: String?,
            selectedSize: String?,
            productVariations: ProductDetailVariation?,
            isColor: Boolean,
            fromBasket: Boolean = false,
        ): NavDirections = NavDashboardDirections.actionGlobalProductBottomSheetDialog(
                selectedColor,
                sizesUrl,
                selectedSize,
                productVariations,
                isColor,
                fromBasket
            )

        /**
         * personalizationExtras is optional but personalizationTextLimit after it is required, so
         * a call that skips the extras must name the later arguments.
         */
        fun actionGlobalPersonalisationBottomSheetDialog(
            editPrice: String,
            personalizationExtras: ProductDetailPersonalizationVariation? = null,
            personalizationTextLimit: Int,
            orderable: Boolean = false,
        ): NavDirections = NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(
                editPrice,
                personalizationExtras,
                personalizationTextLimit,
                orderable
            )

        /**
         * Same four arguments and defaults as the local register action, but the id and keys come
         * from NavDashboardDirections.
         */
        fun actionGlobalRegisterFragment(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null,
        ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragment(
                fromFavorites,
                userFirstName,
                userLastName,
                userEmail
            )

        /**
         * Identical arguments to actionGlobalRegisterFragment, forwarded to the separate SingleTop
         * factory.
         */
        fun actionGlobalRegisterFragmentSingleTop(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null,
        ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(
                fromFavorites,
                userFirstName,
                userLastName,
                userEmail
            )

        /**
         * webUrl must be non-null; webTitle may be null but must still be passed, while orderNo
         * and orderToken default to null.
         */
        fun actionGlobalWebViewFragment(
            webTitle: String?,
            webUrl: String,
            orderNo: String? = null,
            orderToken: String? = null,
        ): NavDirections = NavDashboardDirections.actionGlobalWebViewFragment(
                webTitle,
                webUrl,
                orderNo,
                orderToken
            )

        /**
         * Takes no arguments and returns whatever the NavDashboardDirections factory builds.
         */
        fun actionGlobalMyPurchasesFragment(): NavDirections = NavDashboardDirections.actionGlobalMyPurchasesFragment()
    }
}
