/*
 * Gives the store order details screen the dashboard graph's global navigation actions as factory
 * functions that return NavDirections. Each function passes its arguments unchanged and in the
 * same order to the function of the same name in NavDashboardDirections, so the destinations and
 * argument keys are defined there. When a caller leaves out an argument, the default declared here
 * is the value sent. The caller hands the result to a NavController to navigate.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.storeorders

import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

/**
 * The private constructor means the class is never instantiated and is used only through its
 * companion.
 */
class StoreOrderDetailsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    fun actionGlobalResetFragment(): NavDirections = NavDashboardDirections.actionGlobalResetFragment()

    fun actionGlobalLoginFragment(): NavDirections = NavDashboardDirections.actionGlobalLoginFragment()

    /**
     * Only productPosition is required. The other five arguments default to null, or to false for
     * fromCatalog.
     */
    fun actionGlobalProductViewPagerFragment(
      productPosition: Int,
      productIds: ProductIdList? = null,
      refinementsList: RefinementsList? = null,
      fromCatalog: Boolean = false,
      productViewPagerParams: ProductViewPagerParams? = null,
      productSelected: String? = null
    ): NavDirections = NavDashboardDirections.actionGlobalProductViewPagerFragment(
        productPosition,
        productIds,
        refinementsList,
        fromCatalog,
        productViewPagerParams,
        productSelected
    )

    fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false):
        NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId,
        fromDetail)

    fun actionGlobalShopTheLook(productId: String): NavDirections =
        NavDashboardDirections.actionGlobalShopTheLook(productId)

    /**
     * The three positions are forwarded as given, with no range check here, and searchNavigation
     * defaults to false.
     */
    fun actionGlobalCategoryFragment(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(
        catalogPosition,
        categoryPosition,
        subCategoryPosition,
        searchNavigation
    )

    /**
     * Takes the same four arguments as actionGlobalCategoryFragment but calls the SingleTop action
     * instead, so any difference in back stack behaviour comes from that action's definition.
     */
    fun actionGlobalCategoryFragmentSingleTop(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(
        catalogPosition,
        categoryPosition,
        subCategoryPosition,
        searchNavigation
    )

    fun actionGlobalNavigationShop(): NavDirections =
        NavDashboardDirections.actionGlobalNavigationShop()

    /**
     * Every argument except fromBasket is required, even though four of them accept null, so
     * callers must pass null explicitly instead of leaving them out.
     */
    fun actionGlobalProductBottomSheetDialog(
      selectedColor: String?,
      sizesUrl: String?,
      selectedSize: String?,
      productVariations: ProductDetailVariation?,
      isColor: Boolean,
      fromBasket: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalProductBottomSheetDialog(
        selectedColor,
        sizesUrl,
        selectedSize,
        productVariations,
        isColor,
        fromBasket
    )

    /**
     * personalizationExtras has a default but sits between two required parameters, so a caller
     * that leaves it out must pass personalizationTextLimit by name.
     */
    fun actionGlobalPersonalisationBottomSheetDialog(
      editPrice: String,
      personalizationExtras: ProductDetailPersonalizationVariation? = null,
      personalizationTextLimit: Int,
      orderable: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(
        editPrice,
        personalizationExtras,
        personalizationTextLimit,
        orderable
    )

    fun actionGlobalRegisterFragment(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null
    ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragment(
        fromFavorites,
        userFirstName,
        userLastName,
        userEmail
    )

    fun actionGlobalRegisterFragmentSingleTop(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null
    ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(
        fromFavorites,
        userFirstName,
        userLastName,
        userEmail
    )

    /**
     * webUrl is the only required non-null argument. webTitle must still be supplied, possibly as
     * null, while orderNo and orderToken default to null.
     */
    fun actionGlobalWebViewFragment(
      webTitle: String?,
      webUrl: String,
      orderNo: String? = null,
      orderToken: String? = null
    ): NavDirections = NavDashboardDirections.actionGlobalWebViewFragment(
        webTitle,
        webUrl,
        orderNo,
        orderToken
    )

    fun actionGlobalMyPurchasesFragment(): NavDirections =
        NavDashboardDirections.actionGlobalMyPurchasesFragment()
  }
}
