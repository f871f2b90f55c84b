/*
 * Lists the navigation actions that can start from the personalization bottom sheet, each
 * returning a NavDirections for NavController.navigate. Every function forwards to the same-named
 * function of NavDashboardDirections, passing its arguments in the same order. Defaults declared
 * here are applied before the call is forwarded, so a caller that omits an argument gets the value
 * written in this file. The private constructor leaves the companion functions as the only entry
 * point.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details.personalization

import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

class PersonalizationBottomSheetDialogDirections private constructor() {
  companion object {
    fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    fun actionGlobalResetFragment(): NavDirections =
        NavDashboardDirections.actionGlobalResetFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        NavDashboardDirections.actionGlobalLoginFragment()

    /**
     * Only productPosition is required. The other five arguments default to null or false, and
     * they are forwarded by position, so their order must match the target function.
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

    /**
     * fromDetail defaults to false when the caller leaves it out.
     */
    fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false):
        NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId,
        fromDetail)

    fun actionGlobalShopTheLook(productId: String): NavDirections =
        NavDashboardDirections.actionGlobalShopTheLook(productId)

    /**
     * The three position indexes are required and forwarded as given; searchNavigation defaults to
     * false.
     */
    fun actionGlobalCategoryFragment(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false
    ): NavDirections =
        NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition,
        categoryPosition, subCategoryPosition, searchNavigation)

    /**
     * Takes the same arguments and defaults as actionGlobalCategoryFragment but forwards to a
     * separate action.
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
     * The nullable arguments here have no defaults, so every caller must pass them explicitly,
     * even when the value is null; only fromBasket defaults.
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
     * Takes the same fields and defaults as PersonalizationBottomSheetDialogArgs. editPrice and
     * personalizationTextLimit are required here, as fromBundle requires them.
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
     * All four arguments are optional, so a call with none passes false and three nulls.
     */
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
     * webUrl must be non-null, while webTitle is nullable with no default and must still be
     * passed.
     */
    fun actionGlobalWebViewFragment(
      webTitle: String?,
      webUrl: String,
      orderNo: String? = null,
      orderToken: String? = null
    ): NavDirections =
        NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo, orderToken)

    fun actionGlobalMyPurchasesFragment(): NavDirections =
        NavDashboardDirections.actionGlobalMyPurchasesFragment()
  }
}
