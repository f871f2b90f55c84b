/*
 * Exposes the dashboard graph's global navigation actions under this fragment's name. Each
 * function only forwards its arguments to the matching NavDashboardDirections function and returns
 * that NavDirections. The private constructor means the class is used only through its companion
 * functions.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping.shippingPickup

import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

class ShippingPickupFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    /**
     * Only productPosition is required. Omitted arguments default to null, or to false for
     * fromCatalog, and are forwarded unchanged.
     */
    public fun actionGlobalProductViewPagerFragment(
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
     * homeNavigation defaults to false. Both positions are passed straight through with no range
     * check here.
     */
    public fun actionGlobalCategoryFragment(
      catalogPosition: Int,
      subCategoryPosition: Int,
      homeNavigation: Boolean = false,
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition,
        subCategoryPosition, homeNavigation)

    public fun actionGlobalNavigationShop(): NavDirections =
        NavDashboardDirections.actionGlobalNavigationShop()

    /**
     * Every argument except fromBasket must be given, though the string and variation arguments
     * accept null. fromBasket defaults to false.
     */
    public fun actionGlobalProductBottomSheetDialog(
      selectedColor: String?,
      sizesUrl: String?,
      selectedSize: String?,
      productVariations: ProductDetailVariation?,
      isColor: Boolean,
      fromBasket: Boolean = false,
    ): NavDirections = NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor,
        sizesUrl, selectedSize, productVariations, isColor, fromBasket)
  }
}
