/*
 * Supplies the navigation directions available from the configuration screen. One action leads to
 * the country screen; every other method forwards its arguments, in the same order, to the
 * matching method of NavDashboardDirections. Defaults written here are filled in before
 * forwarding, so callers that omit an argument get the value declared here. Each result is a
 * NavDirections, which is an action id plus an argument bundle and is the form
 * NavController.navigate accepts.
 */
package com.calrebex.parfois.ui.dashboard.account.configuration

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
 * The private constructor means no instance can be made, so every member is reached through the
 * companion object.
 */
class ConfigurationFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument bundle, so the
     * country screen gets no input from here; navigating with it throws IllegalArgumentException
     * if the current destination has no such action.
     */
    fun actionConfigurationFragmentToCountryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_configurationFragment_to_countryFragment)

    /**
     * Actions from here down take the same name as their NavDashboardDirections counterparts and
     * only delegate, so their behaviour is set there.
     */
    fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    fun actionGlobalResetFragment(): NavDirections =
        NavDashboardDirections.actionGlobalResetFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        NavDashboardDirections.actionGlobalLoginFragment()

    /**
     * Only productPosition is required; the other five default to null or false before being
     * passed on positionally.
     */
    fun actionGlobalProductViewPagerFragment(
      productPosition: Int,
      productIds: ProductIdList? = null,
      refinementsList: RefinementsList? = null,
      fromCatalog: Boolean = false,
      productViewPagerParams: ProductViewPagerParams? = null,
      productSelected: String? = null
    ): NavDirections =
        NavDashboardDirections.actionGlobalProductViewPagerFragment(productPosition, productIds,
        refinementsList, fromCatalog, productViewPagerParams, productSelected)

    fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false):
        NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId,
        fromDetail)

    fun actionGlobalShopTheLook(productId: String): NavDirections =
        NavDashboardDirections.actionGlobalShopTheLook(productId)

    /**
     * Takes the same four arguments as the single-top variant below but forwards them to a
     * different action.
     */
    fun actionGlobalCategoryFragment(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false
    ): NavDirections =
        NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition, categoryPosition,
        subCategoryPosition, searchNavigation)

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
     * All six parameters are forwarded unchanged; the three strings and productVariations have no
     * default, so callers must pass them explicitly even when null.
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
     * personalizationExtras has a default but sits before the required personalizationTextLimit,
     * so a caller that omits it must name the arguments that follow it.
     */
    fun actionGlobalPersonalisationBottomSheetDialog(
      editPrice: String,
      personalizationExtras: ProductDetailPersonalizationVariation? = null,
      personalizationTextLimit: Int,
      orderable: Boolean = false
    ): NavDirections =
        NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice,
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
     * webUrl must be non-null, while webTitle may be null but still has to be passed; orderNo and
     * orderToken default to null.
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
