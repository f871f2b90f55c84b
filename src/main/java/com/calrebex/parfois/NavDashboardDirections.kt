/*
 * Builds the navigation actions for the dashboard graph. Each companion function returns a
 * NavDirections that pairs a fixed action id from R with a Bundle of arguments stored under string
 * keys. Actions without arguments use ActionOnlyNavDirections. The others are private data
 * classes, so callers only ever see the NavDirections interface. Each of those classes builds a
 * fresh Bundle from its immutable fields whenever getArguments is called. Every key written here
 * must match the name the destination reads, because a mismatch leaves that destination finding
 * nothing under its key.
 */
package com.calrebex.parfois

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList
import java.io.Serializable

/**
 * The private constructor means the class itself is never instantiated, so everything is reached
 * through the companion functions.
 */
class NavDashboardDirections private constructor() {
    /**
     * Being a data class gives equals and hashCode by value, so two directions built with the same
     * arguments compare equal.
     */
    private data class ActionGlobalProductViewPagerFragment(
        val productPosition: Int,
        val productIds: ProductIdList? = null,
        val refinementsList: RefinementsList? = null,
        val fromCatalog: Boolean = false,
        val productViewPagerParams: ProductViewPagerParams? = null,
        val productSelected: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_ProductViewPagerFragment

        /**
         * The Bundle is built anew on every call, so changes a caller makes to one returned Bundle
         * do not affect later calls.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("productPosition", this.productPosition)
            // The branch is chosen by checking ProductIdList's class at runtime, not the value, so
            // the same put method is used whether or not productIds is null. Casting null to
            // Parcelable? succeeds, so a null productIds is still written under its key as null.
            // If the type implements both interfaces, Parcelable is tried first and wins. If it
            // implements neither, no productIds key is written at all.
            if (Parcelable::class.java.isAssignableFrom(ProductIdList::class.java)) {
                result.putParcelable("productIds", this.productIds as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProductIdList::class.java)) {
                result.putSerializable("productIds", this.productIds as Serializable?)
            }
            // This follows the same class-based choice as productIds: Parcelable is tried first,
            // then Serializable, and the key is skipped if the type is neither.
            if (Parcelable::class.java.isAssignableFrom(RefinementsList::class.java)) {
                result.putParcelable("refinementsList", this.refinementsList as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RefinementsList::class.java)) {
                result.putSerializable("refinementsList", this.refinementsList as Serializable?)
            }
            result.putBoolean("fromCatalog", this.fromCatalog)
            // This uses the same two-step type check, so a null productViewPagerParams is stored
            // as a null value under its key rather than being left out.
            if (Parcelable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
                result.putParcelable("productViewPagerParams", this.productViewPagerParams as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
                result.putSerializable("productViewPagerParams", this.productViewPagerParams as Serializable?)
            }
            // putString accepts null, so when productSelected is unset the key is still present
            // and holds null.
            result.putString("productSelected", this.productSelected)
            return result
        }
    }

    /**
     * The productId is non-null by type, while fromDetail defaults to false when the caller omits
     * it.
     */
    private data class ActionGlobalProductDetailFragment(
        val productId: String,
        val fromDetail: Boolean = false,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_productDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("productId", this.productId)
            result.putBoolean("fromDetail", this.fromDetail)
            return result
        }
    }

    /**
     * This carries only the product id, under the same "productId" key that the product detail
     * action uses.
     */
    private data class ActionGlobalShopTheLook(
        val productId: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_shopTheLook

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("productId", this.productId)
            return result
        }
    }

    /**
     * The three positions are written unchanged, with no range check here, so a value such as -1
     * reaches the destination as is.
     */
    private data class ActionGlobalCategoryFragment(
        val catalogPosition: Int,
        val categoryPosition: Int,
        val subCategoryPosition: Int,
        val searchNavigation: Boolean = false,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_categoryFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("catalogPosition", this.catalogPosition)
            result.putInt("categoryPosition", this.categoryPosition)
            result.putInt("subCategoryPosition", this.subCategoryPosition)
            result.putBoolean("searchNavigation", this.searchNavigation)
            return result
        }
    }

    /**
     * The fields and Bundle keys are identical to those of ActionGlobalCategoryFragment and only
     * the action id differs, so the destination reads both the same way.
     */
    private data class ActionGlobalCategoryFragmentSingleTop(
        val catalogPosition: Int,
        val categoryPosition: Int,
        val subCategoryPosition: Int,
        val searchNavigation: Boolean = false,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_categoryFragment_single_top

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("catalogPosition", this.catalogPosition)
            result.putInt("categoryPosition", this.categoryPosition)
            result.putInt("subCategoryPosition", this.subCategoryPosition)
            result.putBoolean("searchNavigation", this.searchNavigation)
            return result
        }
    }

    private data class ActionGlobalProductBottomSheetDialog(
        val selectedColor: String?,
        val sizesUrl: String?,
        val selectedSize: String?,
        val productVariations: ProductDetailVariation?,
        val isColor: Boolean,
        val fromBasket: Boolean = false,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_productBottomSheetDialog

        /**
         * The three strings are written as given, nulls included, before the variation object.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("selectedColor", this.selectedColor)
            result.putString("sizesUrl", this.sizesUrl)
            result.putString("selectedSize", this.selectedSize)
            // Unlike the other object arguments, this one throws UnsupportedOperationException
            // when ProductDetailVariation is neither Parcelable nor Serializable. Because the
            // check runs inside getArguments, building the directions succeeds and the exception
            // only appears once the arguments are read.
            if (Parcelable::class.java.isAssignableFrom(ProductDetailVariation::class.java)) {
                result.putParcelable("productVariations", this.productVariations as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProductDetailVariation::class.java)) {
                result.putSerializable("productVariations", this.productVariations as Serializable?)
            } else {
                throw UnsupportedOperationException(ProductDetailVariation::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isColor", this.isColor)
            result.putBoolean("fromBasket", this.fromBasket)
            return result
        }
    }

    /**
     * The parameter personalizationTextLimit has no default yet follows a defaulted parameter, so
     * any caller that skips personalizationExtras must name personalizationTextLimit explicitly.
     */
    private data class ActionGlobalPersonalisationBottomSheetDialog(
        val editPrice: String,
        val personalizationExtras: ProductDetailPersonalizationVariation? = null,
        val personalizationTextLimit: Int,
        val orderable: Boolean = false,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_personalisationBottomSheetDialog

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("editPrice", this.editPrice)
            // A null personalizationExtras is written as a null value under its key whenever the
            // type implements either interface.
            if (Parcelable::class.java.isAssignableFrom(ProductDetailPersonalizationVariation::class.java)) {
                result.putParcelable("personalizationExtras", this.personalizationExtras as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProductDetailPersonalizationVariation::class.java)) {
                result.putSerializable("personalizationExtras", this.personalizationExtras as Serializable?)
            }
            result.putInt("personalizationTextLimit", this.personalizationTextLimit)
            result.putBoolean("orderable", this.orderable)
            return result
        }
    }

    /**
     * Every field has a default, so this action can be built with no arguments at all.
     */
    private data class ActionGlobalRegisterFragment(
        val fromFavorites: Boolean = false,
        val userFirstName: String? = null,
        val userLastName: String? = null,
        val userEmail: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_registerFragment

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
     * The fields and keys match ActionGlobalRegisterFragment exactly, and only the action id
     * returned differs.
     */
    private data class ActionGlobalRegisterFragmentSingleTop(
        val fromFavorites: Boolean = false,
        val userFirstName: String? = null,
        val userLastName: String? = null,
        val userEmail: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_registerFragment_single_top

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
     * Only webUrl is non-null. The webTitle parameter is nullable but has no default, so callers
     * must pass it, even if only as null.
     */
    private data class ActionGlobalWebViewFragment(
        val webTitle: String?,
        val webUrl: String,
        val orderNo: String? = null,
        val orderToken: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_webViewFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("webTitle", this.webTitle)
            result.putString("webUrl", this.webUrl)
            result.putString("orderNo", this.orderNo)
            result.putString("orderToken", this.orderToken)
            return result
        }
    }

    /**
     * Each factory forwards its parameters in order to the matching private class, and its default
     * values are the same as that class's defaults.
     */
    companion object {
        /**
         * An ActionOnlyNavDirections carries just the action id, and its arguments are an empty
         * Bundle.
         */
        fun actionGlobalBasketFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_basketFragment)

        fun actionGlobalResetFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_resetFragment)

        fun actionGlobalLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_loginFragment)

        /**
         * For example, actionGlobalProductViewPagerFragment(3) yields productPosition 3,
         * fromCatalog false and productSelected null. It also yields null for productIds,
         * refinementsList and productViewPagerParams, provided their types are Parcelable or
         * Serializable.
         */
        fun actionGlobalProductViewPagerFragment(
            productPosition: Int,
            productIds: ProductIdList? = null,
            refinementsList: RefinementsList? = null,
            fromCatalog: Boolean = false,
            productViewPagerParams: ProductViewPagerParams? = null,
            productSelected: String? = null,
        ): NavDirections =
            ActionGlobalProductViewPagerFragment(productPosition, productIds, refinementsList,
                fromCatalog, productViewPagerParams, productSelected)

        /**
         * For example, actionGlobalProductDetailFragment("p1") gives a Bundle of productId "p1"
         * and fromDetail false.
         */
        fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false):
                NavDirections = ActionGlobalProductDetailFragment(productId, fromDetail)

        fun actionGlobalShopTheLook(productId: String): NavDirections =
            ActionGlobalShopTheLook(productId)

        /**
         * For example, actionGlobalCategoryFragment(0, 2, 1) gives catalogPosition 0,
         * categoryPosition 2, subCategoryPosition 1 and searchNavigation false.
         */
        fun actionGlobalCategoryFragment(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false,
        ): NavDirections = ActionGlobalCategoryFragment(catalogPosition, categoryPosition,
            subCategoryPosition, searchNavigation)

        /**
         * This takes the same parameters as actionGlobalCategoryFragment, and choosing between the
         * two only changes which action id is navigated.
         */
        fun actionGlobalCategoryFragmentSingleTop(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false,
        ): NavDirections = ActionGlobalCategoryFragmentSingleTop(catalogPosition, categoryPosition,
            subCategoryPosition, searchNavigation)

        fun actionGlobalNavigationShop(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_navigationShop)

        /**
         * Only fromBasket has a default. The nullable parameters must still be passed, even as
         * null, and the variation type check in getArguments can throw later.
         */
        fun actionGlobalProductBottomSheetDialog(
            selectedColor: String?,
            sizesUrl: String?,
            selectedSize: String?,
            productVariations: ProductDetailVariation?,
            isColor: Boolean,
            fromBasket: Boolean = false,
        ): NavDirections =
            ActionGlobalProductBottomSheetDialog(selectedColor, sizesUrl, selectedSize,
                productVariations, isColor, fromBasket)

        /**
         * Because personalizationTextLimit comes after a defaulted parameter, a call such as
         * actionGlobalPersonalisationBottomSheetDialog("9.99", personalizationTextLimit = 20) is
         * needed when the extras are left out.
         */
        fun actionGlobalPersonalisationBottomSheetDialog(
            editPrice: String,
            personalizationExtras: ProductDetailPersonalizationVariation? = null,
            personalizationTextLimit: Int,
            orderable: Boolean = false,
        ): NavDirections =
            ActionGlobalPersonalisationBottomSheetDialog(editPrice, personalizationExtras,
                personalizationTextLimit, orderable)

        /**
         * For example, calling actionGlobalRegisterFragment() gives fromFavorites false and null
         * for userFirstName, userLastName and userEmail.
         */
        fun actionGlobalRegisterFragment(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null,
        ): NavDirections = ActionGlobalRegisterFragment(fromFavorites, userFirstName, userLastName,
            userEmail)

        /**
         * The defaults and Bundle contents are the same as those of actionGlobalRegisterFragment,
         * and only the action id differs.
         */
        fun actionGlobalRegisterFragmentSingleTop(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null,
        ): NavDirections =
            ActionGlobalRegisterFragmentSingleTop(fromFavorites, userFirstName, userLastName,
                userEmail)

        /**
         * When orderNo and orderToken are left out, they are written as null under their keys, and
         * webUrl is always a non-null string.
         */
        fun actionGlobalWebViewFragment(
            webTitle: String?,
            webUrl: String,
            orderNo: String? = null,
            orderToken: String? = null,
        ): NavDirections = ActionGlobalWebViewFragment(webTitle, webUrl, orderNo, orderToken)

        fun actionGlobalMyPurchasesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_myPurchasesFragment)
    }
}
