/*
 * Gathers the navigation actions that can start from the shipping methods screen. Four global
 * actions only forward their arguments, defaults included, to NavDashboardDirections and return
 * its NavDirections. The fifth, to the store pickup screen, builds its own private NavDirections
 * that carries the action id and packs the shipping name and pickup flag into a Bundle. The
 * private constructor means these functions are reached only through the companion object.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag.checkout.shipping

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.R
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

class ShippingMethodsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalBasketFragment(): NavDirections = NavDashboardDirections.actionGlobalBasketFragment()

    fun actionGlobalProductViewPagerFragment(
      productPosition: Int,
      productIds: ProductIdList? = null,
      refinementsList: RefinementsList? = null,
      fromCatalog: Boolean = false,
      productViewPagerParams: ProductViewPagerParams? = null,
      productSelected: String? = null
    ): NavDirections = NavDashboardDirections.actionGlobalProductViewPagerFragment(productPosition,
        productIds, refinementsList, fromCatalog, productViewPagerParams, productSelected)

    fun actionGlobalCategoryFragment(
      catalogPosition: Int,
      subCategoryPosition: Int,
      homeNavigation: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition,
        subCategoryPosition, homeNavigation)

    fun actionGlobalNavigationShop(): NavDirections = NavDashboardDirections.actionGlobalNavigationShop()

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
     * isStorePickup is true unless the caller passes false, so the pickup screen opens in store
     * pickup mode by default.
     */
    fun actionShippingMethodsFragmentToStorePickupFragment(shippingName: String?,
        isStorePickup: Boolean = true): NavDirections =
        ActionShippingMethodsFragmentToStorePickupFragment(shippingName, isStorePickup)
  }

  /**
   * Being a data class, two instances built with the same shipping name and flag are equal.
   */
  private data class ActionShippingMethodsFragmentToStorePickupFragment(
    val shippingName: String?,
    val isStorePickup: Boolean = true
  ) : NavDirections {
    /**
     * Resolves to the action declared in the navigation graph resources under this id.
     */
    override fun getActionId(): Int =
        R.id.action_shippingMethodsFragment_to_storePickupFragment

    /**
     * A null shippingName is still stored under its key, so the key is always present in the
     * Bundle.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("shippingName", this.shippingName)
      result.putBoolean("isStorePickup", this.isStorePickup)
      return result
    }
  }
}
