/*
 * Builds NavDirections objects that pair a navigation action id with a Bundle of arguments for
 * moving away from the purchases screen. Three private data classes cover this screen's own
 * actions. Each returns a fixed action id and writes its properties into a new Bundle under keys
 * equal to the property names. Callers reach them only through the companion factories. The
 * remaining companion functions pass their arguments unchanged, in the same order, to
 * NavDashboardDirections. Because every argument is passed explicitly, the defaults declared here
 * decide the values of any omitted arguments.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases

import android.os.Bundle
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
 * only way in.
 */
class MyPurchasesFragmentDirections private constructor() {
  /**
   * As a data class, two directions with the same orderNo compare equal.
   */
  private data class ActionMyPurchasesFragmentToOnlineOrderDetailsFragment(
    val orderNo: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myPurchasesFragment_to_onlineOrderDetailsFragment

    /**
     * A new Bundle is built on every call, so a caller that changes the returned Bundle does not
     * affect later calls.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("orderNo", this.orderNo)
      return result
    }
  }

  /**
   * The default false is mirrored by the factory below, so an omitted argument gives false either
   * way.
   */
  private data class ActionMyPurchasesFragmentToBarcodeFragment(
    val showManually: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myPurchasesFragment_to_barcodeFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The boolean is always written, so the destination receives an explicit false rather than a
      // missing key.
      result.putBoolean("showManually", this.showManually)
      return result
    }
  }

  /**
   * All three values are non-null Strings, so each key is always present in the Bundle.
   */
  private data class ActionMyPurchasesFragmentToStoreOrderDetailsFragment(
    val dateInit: String,
    val dateEnd: String,
    val ticket: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myPurchasesFragment_to_storeOrderDetailsFragment

    /**
     * The keys are distinct, so the order of the puts has no effect on the result.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("dateInit", this.dateInit)
      result.putString("dateEnd", this.dateEnd)
      result.putString("ticket", this.ticket)
      return result
    }
  }

  companion object {
    fun actionMyPurchasesFragmentToOnlineOrderDetailsFragment(orderNo: String): NavDirections =
        ActionMyPurchasesFragmentToOnlineOrderDetailsFragment(orderNo)

    /**
     * This factory only wraps the private class, so equality and arguments come from that class.
     */
    fun actionMyPurchasesFragmentToBarcodeFragment(showManually: Boolean = false): NavDirections =
        ActionMyPurchasesFragmentToBarcodeFragment(showManually)

    fun actionMyPurchasesFragmentToStoreOrderDetailsFragment(
      dateInit: String,
      dateEnd: String,
      ticket: String
    ): NavDirections = ActionMyPurchasesFragmentToStoreOrderDetailsFragment(dateInit, dateEnd,
        ticket)

    fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    fun actionGlobalResetFragment(): NavDirections =
        NavDashboardDirections.actionGlobalResetFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        NavDashboardDirections.actionGlobalLoginFragment()

    /**
     * Only productPosition is required; every other argument defaults to null or false before it
     * is passed on.
     */
    fun actionGlobalProductViewPagerFragment(
      productPosition: Int,
      productIds: ProductIdList? = null,
      refinementsList: RefinementsList? = null,
      fromCatalog: Boolean = false,
      productViewPagerParams: ProductViewPagerParams? = null,
      productSelected: String? = null
    ): NavDirections = NavDashboardDirections.actionGlobalProductViewPagerFragment(
      productPosition, productIds, refinementsList, fromCatalog, productViewPagerParams,
        productSelected)

    fun actionGlobalProductDetailFragment(productId: String,
        fromDetail: Boolean = false): NavDirections =
        NavDashboardDirections.actionGlobalProductDetailFragment(productId, fromDetail)

    fun actionGlobalShopTheLook(productId: String): NavDirections =
        NavDashboardDirections.actionGlobalShopTheLook(productId)

    fun actionGlobalCategoryFragment(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition,
        categoryPosition, subCategoryPosition, searchNavigation)

    /**
     * This takes the same arguments as actionGlobalCategoryFragment; the two differ only in which
     * NavDashboardDirections action they call.
     */
    fun actionGlobalCategoryFragmentSingleTop(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition,
        categoryPosition, subCategoryPosition, searchNavigation)

    fun actionGlobalNavigationShop(): NavDirections =
        NavDashboardDirections.actionGlobalNavigationShop()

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
     * personalizationTextLimit is required but comes after a defaulted parameter, so a caller that
     * skips personalizationExtras must pass the later arguments by name.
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

    /**
     * This has the same signature and defaults as actionGlobalRegisterFragment and differs only in
     * the action it delegates to.
     */
    fun actionGlobalRegisterFragmentSingleTop(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null
    ): NavDirections =
        NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites, userFirstName,
        userLastName, userEmail)

    /**
     * webTitle is nullable but has no default, so callers must pass it even when it is null;
     * webUrl is always required.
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
