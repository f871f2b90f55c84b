package com.calrebex.parfois.ui.dashboard.account.login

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
 * Only the companion's factories are used; there is nothing to instantiate. Every action except
 * the reset one forwards to NavDashboardDirections, so the same global action ids work from the
 * login destination.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    /**
     * This is the only action owned by the login destination and carries no arguments.
     */
    fun actionLoginFragmentToResetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_resetFragment)

    fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    fun actionGlobalResetFragment(): NavDirections =
        NavDashboardDirections.actionGlobalResetFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        NavDashboardDirections.actionGlobalLoginFragment()

    /**
     * @param productPosition The selected product position to show its details.
     * @param productIds      The list of product ids to show on the view pager.
     * @param refinementsList An optional list of refinements applied to the products
     */
    fun actionGlobalProductViewPagerFragment(
      productPosition: Int,
      productIds: ProductIdList? = null,
      refinementsList: RefinementsList? = null,
      fromCatalog: Boolean = false,
      productViewPagerParams: ProductViewPagerParams? = null,
      productSelected: String? = null,
    ): NavDirections =
        NavDashboardDirections.actionGlobalProductViewPagerFragment(productPosition, productIds,
            refinementsList, fromCatalog, productViewPagerParams, productSelected)

    /**
     * Only productId is required; fromDetail defaults to false.
     */
    fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false):
        NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId,
              fromDetail)

    fun actionGlobalShopTheLook(productId: String): NavDirections =
        NavDashboardDirections.actionGlobalShopTheLook(productId)

    /**
     * The three positions are forwarded without any range check. Validating them is left to the
     * receiving destination.
     */
    fun actionGlobalCategoryFragment(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false,
    ): NavDirections =
        NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition, categoryPosition,
            subCategoryPosition, searchNavigation)

    /**
     * This takes the same arguments as actionGlobalCategoryFragment and only calls a different
     * action on NavDashboardDirections. Keep both signatures in step.
     */
    fun actionGlobalCategoryFragmentSingleTop(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false,
    ): NavDirections =
        NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition,
            categoryPosition, subCategoryPosition, searchNavigation)

    fun actionGlobalNavigationShop(): NavDirections =
        NavDashboardDirections.actionGlobalNavigationShop()

    /**
     * @param selectedColor The current selected color, may be null.
     * @param sizesUrl The url to the sizes image for this color.
     * @param selectedSize The current size for the add to basket product
     * @param productVariations The product with all its variations
     * @param isColor True if this bottom sheet is shown for color selection, false if for size selection
     * @param fromBasket True when the product was accessed from the basket fragment.
     */
    fun actionGlobalProductBottomSheetDialog(
      selectedColor: String?,
      sizesUrl: String?,
      selectedSize: String?,
      productVariations: ProductDetailVariation?,
      isColor: Boolean,
      fromBasket: Boolean = false,
    ): NavDirections =
        NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor, sizesUrl,
            selectedSize, productVariations, isColor, fromBasket)

    /**
     * @param editPrice The text price of every possible add on
     * @param personalizationExtras The add on categories and values ready to be bundled to add on adapter
     * @param personalizationTextLimit The maximum limit of characters for the personalization text
     * @param orderable The boolean to enable the personalization buttons
     */
    fun actionGlobalPersonalisationBottomSheetDialog(
      editPrice: String,
      personalizationExtras: ProductDetailPersonalizationVariation? = null,
      personalizationTextLimit: Int,
      orderable: Boolean = false,
    ): NavDirections =
        NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice,
            personalizationExtras, personalizationTextLimit, orderable)

    /**
     * Arguments are passed by position, and the three name and email parameters share the type
     * String?. Reordering them here without matching NavDashboardDirections would silently swap
     * values. Every parameter has a default, so a call with no arguments is valid.
     */
    fun actionGlobalRegisterFragment(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null,
    ): NavDirections =
        NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites, userFirstName, userLastName,
            userEmail)

    /**
     * This takes the same arguments as actionGlobalRegisterFragment and only calls a different
     * action on NavDashboardDirections. Keep both signatures in step.
     */
    fun actionGlobalRegisterFragmentSingleTop(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null,
    ): NavDirections =
        NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites, userFirstName,
            userLastName, userEmail)

    /**
     * @param webTitle Web view title to show
     * @param webUrl Web view url to set
     * @param orderNo Optional order number passed to the web view
     * @param orderToken Optional order token passed to the web view
     */
    fun actionGlobalWebViewFragment(
      webTitle: String?,
      webUrl: String,
      orderNo: String? = null,
      orderToken: String? = null,
    ): NavDirections =
        NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo, orderToken)

    fun actionGlobalMyPurchasesFragment(): NavDirections =
        NavDashboardDirections.actionGlobalMyPurchasesFragment()
  }
}
