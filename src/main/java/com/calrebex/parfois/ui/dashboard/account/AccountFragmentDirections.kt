/*
 * Builds the NavDirections objects for the navigation actions offered from the account screen,
 * each pairing an action id with an argument Bundle. Three actions local to this screen are
 * private data classes whose getArguments copies their fields into a Bundle under fixed string
 * keys. Two actions that take no arguments use ActionOnlyNavDirections. Every global action is
 * passed unchanged to NavDashboardDirections, which holds its id and argument keys. Callers use
 * only the companion factories and the NavDirections interface, never the concrete classes.
 */
package com.calrebex.parfois.ui.dashboard.account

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

/**
 * The private constructor means the class is never instantiated; it only holds the companion
 * factories.
 */
class AccountFragmentDirections private constructor() {
    /**
     * Only webUrl is non-null; webTitle, orderNo and orderToken may be null and are still put
     * under their keys with a null value.
     */
    private data class ActionNavigationAccountToWebViewFragment(val webTitle: String?,
        val webUrl: String, val orderNo: String? = null, val orderToken: String? = null) :
            NavDirections {
        override fun getActionId(): Int = R.id.action_navigation_account_to_webViewFragment

        /**
         * A new Bundle is built on each call, so changing the returned Bundle does not alter this
         * object.
         */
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
     * All four arguments have defaults, so a call with none gives fromFavorites false and null
     * name and email fields.
     */
    private data class ActionNavigationAccountToRegisterFragment(val fromFavorites: Boolean = false,
        val userFirstName: String? = null, val userLastName: String? = null, val userEmail: String?
            = null) : NavDirections {
        override fun getActionId(): Int = R.id.action_navigation_account_to_registerFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // These string keys are the contract with the receiving screen's argument reader, so
            // renaming one needs the same change there.
            result.putBoolean("fromFavorites", this.fromFavorites)
            result.putString("userFirstName", this.userFirstName)
            result.putString("userLastName", this.userLastName)
            result.putString("userEmail", this.userEmail)
            return result
        }
    }

    /**
     * Navigates from the account screen to itself. The key is the one
     * AccountFragmentArgs.fromBundle reads, so true here arrives as isLanguageChange = true in the
     * new instance.
     */
    private data class ActionNavigationAccountSelf(val isLanguageChange: Boolean = false) :
            NavDirections {
        override fun getActionId(): Int = R.id.action_navigation_account_self

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isLanguageChange", this.isLanguageChange)
            return result
        }
    }

    /**
     * The factories return the NavDirections interface, which hides the private classes.
     */
    companion object {
        fun actionNavigationAccountToWebViewFragment(webTitle: String?, webUrl: String, orderNo:
                String? = null, orderToken: String? = null): NavDirections =
                ActionNavigationAccountToWebViewFragment(webTitle, webUrl, orderNo, orderToken)

        /**
         * ActionOnlyNavDirections supplies just the id and an empty argument Bundle.
         */
        fun actionNavigationAccountToConfigurationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_account_to_configurationFragment)

        fun actionNavigationAccountToMyAccountFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigation_account_to_myAccountFragment)

        /**
         * Same parameters and defaults as actionGlobalRegisterFragment, but it uses the
         * account-local action id.
         */
        fun actionNavigationAccountToRegisterFragment(fromFavorites: Boolean = false,
            userFirstName: String? = null, userLastName: String? = null, userEmail: String? = null):
                    NavDirections = ActionNavigationAccountToRegisterFragment(fromFavorites,
                userFirstName, userLastName, userEmail)

        /**
         * Example: actionNavigationAccountSelf(true) gives a Bundle with isLanguageChange = true.
         */
        fun actionNavigationAccountSelf(isLanguageChange: Boolean = false): NavDirections =
                ActionNavigationAccountSelf(isLanguageChange)

        /**
         * Each global factory from here on passes its arguments in the same order to
         * NavDashboardDirections. The defaults declared here are the ones callers of this class
         * get.
         */
        fun actionGlobalBasketFragment(): NavDirections =
                NavDashboardDirections.actionGlobalBasketFragment()

        fun actionGlobalResetFragment(): NavDirections =
                NavDashboardDirections.actionGlobalResetFragment()

        fun actionGlobalLoginFragment(): NavDirections =
                NavDashboardDirections.actionGlobalLoginFragment()

        /**
         * productPosition is required; the other five default to null or false.
         */
        fun actionGlobalProductViewPagerFragment(productPosition: Int, productIds:
        ProductIdList? = null, refinementsList: RefinementsList? = null, fromCatalog:
                Boolean = false, productViewPagerParams: ProductViewPagerParams? = null,
            productSelected: String? = null): NavDirections =
                NavDashboardDirections.actionGlobalProductViewPagerFragment(productPosition,
                productIds, refinementsList, fromCatalog, productViewPagerParams, productSelected)

        fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false):
                NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId,
                fromDetail)

        fun actionGlobalShopTheLook(productId: String): NavDirections =
                NavDashboardDirections.actionGlobalShopTheLook(productId)

        fun actionGlobalCategoryFragment(catalogPosition: Int, categoryPosition: Int,
            subCategoryPosition: Int, searchNavigation: Boolean = false): NavDirections =
                NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition,
                categoryPosition, subCategoryPosition, searchNavigation)

        /**
         * Takes the same arguments as actionGlobalCategoryFragment and differs only in the action
         * it delegates to.
         */
        fun actionGlobalCategoryFragmentSingleTop(catalogPosition: Int, categoryPosition: Int,
            subCategoryPosition: Int, searchNavigation: Boolean = false): NavDirections =
                NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition,
                categoryPosition, subCategoryPosition, searchNavigation)

        fun actionGlobalNavigationShop(): NavDirections =
                NavDashboardDirections.actionGlobalNavigationShop()

        /**
         * isColor has no default and must be given; only fromBasket defaults to false.
         */
        fun actionGlobalProductBottomSheetDialog(selectedColor: String?, sizesUrl: String?,
            selectedSize: String?, productVariations:
            ProductDetailVariation?, isColor: Boolean,
            fromBasket: Boolean = false): NavDirections =
                NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor, sizesUrl,
                selectedSize, productVariations, isColor, fromBasket)

        /**
         * personalizationExtras has a default but comes before the required
         * personalizationTextLimit, so a caller that skips it must name the later arguments.
         */
        fun actionGlobalPersonalisationBottomSheetDialog(editPrice: String,
            personalizationExtras:
            ProductDetailPersonalizationVariation? = null,
            personalizationTextLimit: Int, orderable: Boolean = false): NavDirections =
                NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice,
                personalizationExtras, personalizationTextLimit, orderable)

        fun actionGlobalRegisterFragment(fromFavorites: Boolean = false, userFirstName: String? =
                null, userLastName: String? = null, userEmail: String? = null): NavDirections =
                NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites, userFirstName,
                userLastName, userEmail)

        fun actionGlobalRegisterFragmentSingleTop(fromFavorites: Boolean = false, userFirstName:
        String? = null, userLastName: String? = null, userEmail: String? = null): NavDirections =
                NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites,
                userFirstName, userLastName, userEmail)

        /**
         * Global counterpart of actionNavigationAccountToWebViewFragment, with the same parameters
         * and defaults.
         */
        fun actionGlobalWebViewFragment(webTitle: String?, webUrl: String, orderNo: String? = null,
            orderToken: String? = null): NavDirections =
                NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo,
                orderToken)

        fun actionGlobalMyPurchasesFragment(): NavDirections =
                NavDashboardDirections.actionGlobalMyPurchasesFragment()
    }
}
