/*
 * Builds the navigation requests that leave the checkout screen, each pairing an action id with a
 * Bundle of arguments for the destination. Three private data classes carry the checkout-specific
 * arguments, one action carries none, and every other request is forwarded to
 * NavDashboardDirections. Callers reach all of it only through the companion factories, which
 * return the NavDirections interface. A navigation controller then reads getActionId and
 * getArguments from the returned object.
 */
package com.calrebex.parfois.ui.dashboard.basket.checkout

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
 * The private constructor means this class is never instantiated, so the companion object is the
 * only entry point.
 */
class CheckoutFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding the same flags are equal and print their values, which
   * helps when comparing or logging requests.
   */
  private data class ActionCheckoutFragmentToAddressesFragment(
    public val needCompleteNif: Boolean = false,
    public val needCompleteEmail: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int
      = R.id.action_checkoutFragment_to_addressesFragment

    /**
     * A fresh Bundle is built on every call, and both flags are always written, even when false.
     * The destination therefore always finds explicit values under these keys, which must match
     * its declared argument names.
     */
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putBoolean("needCompleteNif", this.needCompleteNif)
        result.putBoolean("needCompleteEmail", this.needCompleteEmail)
        return result
      }
  }

  /**
   * The four nullable strings have no defaults, so every caller must pass each one, even if only
   * as null. Only existBilling falls back to false.
   */
  private data class ActionCheckoutFragmentToShippingMethodsFragment(
    public val shipmentId: String?,
    public val shippingCarrier: String?,
    public val storeId: String?,
    public val pickupId: String?,
    public val existBilling: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int
      = R.id.action_checkoutFragment_to_shippingMethodsFragment

    /**
     * Null strings are still stored under their keys, so the destination sees a key that maps to
     * null rather than a missing key.
     */
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("shipmentId", this.shipmentId)
        result.putString("shippingCarrier", this.shippingCarrier)
        result.putString("storeId", this.storeId)
        result.putString("pickupId", this.pickupId)
        result.putBoolean("existBilling", this.existBilling)
        return result
      }
  }

  /**
   * webUrl is the only argument here that can never be null; the title and the order values are
   * optional.
   */
  private data class ActionCheckoutFragmentToWebViewFragment(
    public val webTitle: String?,
    public val webUrl: String,
    public val orderNo: String? = null,
    public val orderToken: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int
      = R.id.action_checkoutFragment_to_webViewFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("webTitle", this.webTitle)
        result.putString("webUrl", this.webUrl)
        result.putString("orderNo", this.orderNo)
        result.putString("orderToken", this.orderToken)
        return result
      }
  }

  /**
   * Each factory hides its concrete class behind NavDirections, so callers depend only on the
   * action id and the arguments.
   */
  public companion object {
    /**
     * For example, actionCheckoutFragmentToAddressesFragment(needCompleteNif = true) yields a
     * bundle with needCompleteNif=true and needCompleteEmail=false.
     */
    public fun actionCheckoutFragmentToAddressesFragment(needCompleteNif: Boolean = false,
        needCompleteEmail: Boolean = false): NavDirections =
        ActionCheckoutFragmentToAddressesFragment(needCompleteNif, needCompleteEmail)

    /**
     * This uses the checkout's own web-view action id, while actionGlobalWebViewFragment below
     * takes identical arguments but resolves its action through NavDashboardDirections.
     */
    public fun actionCheckoutFragmentToWebViewFragment(
      webTitle: String?,
      webUrl: String,
      orderNo: String? = null,
      orderToken: String? = null
    ): NavDirections =
        ActionCheckoutFragmentToWebViewFragment(webTitle, webUrl, orderNo, orderToken)

    public fun actionCheckoutFragmentToShippingMethodsFragment(
      shipmentId: String?,
      shippingCarrier: String?,
      storeId: String?,
      pickupId: String?,
      existBilling: Boolean = false
    ): NavDirections =
        ActionCheckoutFragmentToShippingMethodsFragment(shipmentId, shippingCarrier, storeId,
        pickupId, existBilling)

    /**
     * ActionOnlyNavDirections carries just the action id and supplies an empty argument Bundle.
     */
    public fun actionCheckoutFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkoutFragment_to_loginFragment)

    /**
     * From here on, each factory passes its arguments unchanged to NavDashboardDirections, so the
     * action id and the bundle contents are decided there.
     */
    public fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    public fun actionGlobalResetFragment(): NavDirections =
        NavDashboardDirections.actionGlobalResetFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavDashboardDirections.actionGlobalLoginFragment()

    public fun actionGlobalProductViewPagerFragment(
      productPosition: Int,
      productIds: ProductIdList? = null,
      refinementsList: RefinementsList? = null,
      fromCatalog: Boolean = false,
      productViewPagerParams: ProductViewPagerParams? = null,
      productSelected: String? = null
    ): NavDirections =
        NavDashboardDirections.actionGlobalProductViewPagerFragment(productPosition, productIds,
        refinementsList, fromCatalog, productViewPagerParams, productSelected)

    public fun actionGlobalProductDetailFragment(productId: String,
        fromDetail: Boolean = false): NavDirections =
        NavDashboardDirections.actionGlobalProductDetailFragment(productId, fromDetail)

    public fun actionGlobalShopTheLook(productId: String): NavDirections =
        NavDashboardDirections.actionGlobalShopTheLook(productId)

    public fun actionGlobalCategoryFragment(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false
    ): NavDirections =
        NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition, categoryPosition,
        subCategoryPosition, searchNavigation)

    /**
     * The arguments match actionGlobalCategoryFragment exactly, so any difference in behaviour
     * comes only from the action that NavDashboardDirections picks.
     */
    public fun actionGlobalCategoryFragmentSingleTop(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false
    ): NavDirections =
        NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition,
        categoryPosition, subCategoryPosition, searchNavigation)

    public fun actionGlobalNavigationShop(): NavDirections =
        NavDashboardDirections.actionGlobalNavigationShop()

    /**
     * isColor has no default, unlike fromBasket, so callers must always state whether the sheet is
     * for color.
     */
    public fun actionGlobalProductBottomSheetDialog(
      selectedColor: String?,
      sizesUrl: String?,
      selectedSize: String?,
      productVariations: ProductDetailVariation?,
      isColor: Boolean,
      fromBasket: Boolean = false
    ): NavDirections =
        NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor, sizesUrl,
        selectedSize, productVariations, isColor, fromBasket)

    public
        /**
         * personalizationTextLimit has no default but follows a defaulted parameter. A caller that
         * omits personalizationExtras must therefore pass the later arguments by name.
         */
        fun actionGlobalPersonalisationBottomSheetDialog(editPrice: String,
        personalizationExtras: ProductDetailPersonalizationVariation? = null,
        personalizationTextLimit: Int, orderable: Boolean = false): NavDirections =
        NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice,
        personalizationExtras, personalizationTextLimit, orderable)

    /**
     * Every argument is optional, so a call with no arguments sends fromFavorites=false and null
     * user details.
     */
    public fun actionGlobalRegisterFragment(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null
    ): NavDirections =
        NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites, userFirstName,
        userLastName, userEmail)

    public fun actionGlobalRegisterFragmentSingleTop(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null
    ): NavDirections =
        NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites, userFirstName,
        userLastName, userEmail)

    public fun actionGlobalWebViewFragment(
      webTitle: String?,
      webUrl: String,
      orderNo: String? = null,
      orderToken: String? = null
    ): NavDirections =
        NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo, orderToken)

    /**
     * This takes no arguments and simply returns the dashboard's global purchases action.
     */
    public fun actionGlobalMyPurchasesFragment(): NavDirections =
        NavDashboardDirections.actionGlobalMyPurchasesFragment()
  }
}
