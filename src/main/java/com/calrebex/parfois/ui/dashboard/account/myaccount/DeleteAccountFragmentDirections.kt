/*
 * Gives the delete-account screen its own entry points for the dashboard-wide navigation actions.
 * Each companion function takes that action's arguments and forwards them, unchanged and in the
 * same order, to the matching NavDashboardDirections function, then returns the NavDirections it
 * gets back. The class holds no state and builds no actions of its own. Callers pass the returned
 * object on to navigation and never create this class.
 */
package com.calrebex.parfois.ui.dashboard.account.myaccount

import androidx.navigation.NavDirections

import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

/**
 * The private constructor leaves the companion functions as the only way in, so no instance of
 * this class ever exists.
 */
class DeleteAccountFragmentDirections private constructor() {
  companion object {
    fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    fun actionGlobalResetFragment(): NavDirections =
        NavDashboardDirections.actionGlobalResetFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        NavDashboardDirections.actionGlobalLoginFragment()

    /**
     * Only productPosition is required. A call such as actionGlobalProductViewPagerFragment(3)
     * forwards 3 with null ids, refinements, params and selection and with fromCatalog set to
     * false.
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
     * This takes the same four arguments as actionGlobalCategoryFragment and differs only in which
     * NavDashboardDirections action it calls.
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
     * The four leading parameters are nullable but have no defaults, so each must be written out,
     * even when it is null. Only fromBasket can be omitted.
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
     * personalizationExtras has a default but the later personalizationTextLimit does not. To skip
     * the extras, a caller must name the limit, as in
     * actionGlobalPersonalisationBottomSheetDialog("5", personalizationTextLimit = 30).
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
     * webUrl is the only non-null parameter. webTitle may be null but still has to be passed,
     * while orderNo and orderToken fall back to null.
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
