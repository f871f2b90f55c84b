/*
 * Builds the navigation actions that the my-account screen can start. The move to the
 * delete-account screen is built here, as a private NavDirections that pairs a fixed action id
 * with a Bundle holding the customer email. That Bundle is later read back through
 * DeleteAccountFragmentArgs.fromBundle. Every other function forwards its arguments unchanged to
 * the matching NavDashboardDirections global action.
 */
package com.calrebex.parfois.ui.dashboard.account.myaccount

import android.os.Bundle

import androidx.navigation.NavDirections

import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.R
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

class MyAccountFragmentDirections private constructor() {
  /**
   * This is the only action built locally rather than delegated. It has no state beyond the email
   * it was created with.
   */
  private data class ActionMyAccountFragmentToDeleteAccountFragment(
    val customerEmail: String
  ) : NavDirections {
    /**
     * This is the resource id of the action from the my-account screen to the delete-account
     * screen. It is paired with the arguments from getArguments below.
     */
    override fun getActionId(): Int = R.id.action_myAccountFragment_to_deleteAccountFragment

    /**
     * Each call builds a new Bundle. The key must stay customerEmail, because
     * DeleteAccountFragmentArgs.fromBundle reads that exact key. Changing it in only one of the
     * two places would make fromBundle throw for a missing required argument.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("customerEmail", this.customerEmail)
      return result
    }
  }

  companion object {
    /**
     * Returns the private class typed as NavDirections, so callers see only the action id and the
     * arguments. Because it is a data class, two actions built with the same email compare equal.
     */
    fun actionMyAccountFragmentToDeleteAccountFragment(customerEmail: String): NavDirections =
        ActionMyAccountFragmentToDeleteAccountFragment(customerEmail)

    /**
     * From here to the end, each function returns whatever NavDashboardDirections builds for that
     * global action. The screen can reach those actions through its own directions class.
     */
    fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    fun actionGlobalResetFragment(): NavDirections =
        NavDashboardDirections.actionGlobalResetFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        NavDashboardDirections.actionGlobalLoginFragment()

    /**
     * Only productPosition lacks a default. The other five values fall back to null or false
     * before they are forwarded.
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
    ): NavDirections =
        NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition, categoryPosition,
        subCategoryPosition, searchNavigation)

    /**
     * This has the same parameters as actionGlobalCategoryFragment and only targets the SingleTop
     * action in NavDashboardDirections.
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
     * selectedColor, sizesUrl, selectedSize, productVariations and isColor must all be supplied,
     * with null allowed for the four nullable ones. Only fromBasket defaults, to false.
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
     * Because personalizationTextLimit follows a defaulted parameter and has no default itself, it
     * must be named whenever personalizationExtras is left out.
     */
    fun actionGlobalPersonalisationBottomSheetDialog(
      editPrice: String,
      personalizationExtras: ProductDetailPersonalizationVariation? = null,
      personalizationTextLimit: Int,
      orderable: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice,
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
        NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites, userFirstName,
        userLastName, userEmail)

    /**
     * webUrl must be a non-null string. The order number and token are optional and default to
     * null.
     */
    fun actionGlobalWebViewFragment(
      webTitle: String?,
      webUrl: String,
      orderNo: String? = null,
      orderToken: String? = null
    ): NavDirections = NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo,
        orderToken)

    fun actionGlobalMyPurchasesFragment(): NavDirections =
        NavDashboardDirections.actionGlobalMyPurchasesFragment()
  }
}
