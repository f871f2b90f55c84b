/*
 * Provides the restore screen's navigation actions, each of which passes its arguments unchanged
 * and in the same order to the function of the same name on NavDashboardDirections and returns the
 * NavDirections it gets back. Nothing is stored and the calls have no required order. Default
 * values declared here are filled in before forwarding, because every call passes all of its
 * arguments explicitly, so an omitted argument always arrives as this file's default.
 */
package com.calrebex.parfois.ui.dashboard.account.login.restore

import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

/**
 * The private constructor blocks creating instances, so the functions are reached only through the
 * companion, as in RestoreFragmentDirections.actionGlobalLoginFragment().
 */
class RestoreFragmentDirections private constructor() {
  companion object {
    /**
     * This action and the reset, login, shop and purchases actions take no arguments, so their
     * result comes entirely from NavDashboardDirections.
     */
    fun actionGlobalBasketFragment(): NavDirections = NavDashboardDirections.actionGlobalBasketFragment()

    fun actionGlobalResetFragment(): NavDirections = NavDashboardDirections.actionGlobalResetFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavDashboardDirections.actionGlobalLoginFragment()

    /**
     * Only productPosition is required, so actionGlobalProductViewPagerFragment(3) forwards 3,
     * null, null, false, null, null.
     */
    fun actionGlobalProductViewPagerFragment(
      productPosition: Int,
      productIds: ProductIdList? = null,
      refinementsList: RefinementsList? = null,
      fromCatalog: Boolean = false,
      productViewPagerParams: ProductViewPagerParams? = null,
      productSelected: String? = null,
    ): NavDirections = NavDashboardDirections.actionGlobalProductViewPagerFragment(productPosition, productIds,
        refinementsList, fromCatalog, productViewPagerParams, productSelected)

    fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false): NavDirections =
        NavDashboardDirections.actionGlobalProductDetailFragment(productId, fromDetail)

    fun actionGlobalShopTheLook(productId: String): NavDirections =
        NavDashboardDirections.actionGlobalShopTheLook(productId)

    fun actionGlobalCategoryFragment(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false,
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition, categoryPosition,
        subCategoryPosition, searchNavigation)

    /**
     * This takes the same parameters and forwards them the same way as
     * actionGlobalCategoryFragment but calls the SingleTop function, and this layer adds no other
     * difference.
     */
    fun actionGlobalCategoryFragmentSingleTop(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false,
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition, categoryPosition,
        subCategoryPosition, searchNavigation)

    fun actionGlobalNavigationShop(): NavDirections = NavDashboardDirections.actionGlobalNavigationShop()

    /**
     * Only fromBasket has a default, so callers must pass the four nullable values and isColor,
     * using null where a value is absent.
     */
    fun actionGlobalProductBottomSheetDialog(
      selectedColor: String?,
      sizesUrl: String?,
      selectedSize: String?,
      productVariations: ProductDetailVariation?,
      isColor: Boolean,
      fromBasket: Boolean = false,
    ): NavDirections = NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor, sizesUrl,
        selectedSize, productVariations, isColor, fromBasket)

    /**
     * The defaulted personalizationExtras comes before the required personalizationTextLimit, so
     * skipping it needs named arguments, e.g. editPrice = "5", personalizationTextLimit = 20
     * forwards "5", null, 20, false.
     */
    fun actionGlobalPersonalisationBottomSheetDialog(
      editPrice: String,
      personalizationExtras: ProductDetailPersonalizationVariation? = null,
      personalizationTextLimit: Int,
      orderable: Boolean = false,
    ): NavDirections = NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice, personalizationExtras,
        personalizationTextLimit, orderable)

    fun actionGlobalRegisterFragment(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null,
    ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites, userFirstName, userLastName,
        userEmail)

    /**
     * This mirrors actionGlobalRegisterFragment with the same defaults but forwards to the
     * SingleTop function.
     */
    fun actionGlobalRegisterFragmentSingleTop(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null,
    ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites, userFirstName,
        userLastName, userEmail)

    /**
     * webUrl is the only non-null parameter, and webTitle has no default, so it must be given even
     * when it is null.
     */
    fun actionGlobalWebViewFragment(
      webTitle: String?,
      webUrl: String,
      orderNo: String? = null,
      orderToken: String? = null,
    ): NavDirections = NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo, orderToken)

    fun actionGlobalMyPurchasesFragment(): NavDirections = NavDashboardDirections.actionGlobalMyPurchasesFragment()
  }
}
