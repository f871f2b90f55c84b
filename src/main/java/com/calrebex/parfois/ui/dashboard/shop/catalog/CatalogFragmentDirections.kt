/*
 * Builds the NavDirections objects used to leave the catalog screen, each pairing an action ID
 * with an argument Bundle. Three private data classes hold the local actions and write their
 * fields into a Bundle under fixed string keys when getArguments is called. The argument-free
 * basket action uses ActionOnlyNavDirections instead. Every global factory passes its arguments
 * unchanged to NavDashboardDirections, so those IDs and Bundles come from there. Because the
 * constructor is private, the companion's factories are the way in.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog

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

class CatalogFragmentDirections private constructor() {
  /**
   * Local action to the register screen. Its defaults match the companion factory's, so omitted
   * arguments are sent as false and null.
   */
  private data class ActionCatalogFragmentToRegisterFragment(
    val fromFavorites: Boolean = false,
    val userFirstName: String? = null,
    val userLastName: String? = null,
    val userEmail: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_catalogFragment_to_registerFragment

    @SuppressWarnings("CyclomaticComplexMethod")
    override fun getArguments(): Bundle
      {
        // A new Bundle is built on every call, so changing the returned Bundle leaves this object
        // untouched.
        val result = Bundle()
        result.putBoolean("fromFavorites", this.fromFavorites)
        // A null name is still stored under its key with a null value, so all four keys are always
        // present.
        result.putString("userFirstName", this.userFirstName)
        result.putString("userLastName", this.userLastName)
        result.putString("userEmail", this.userEmail)
        return result
      }
  }

  private data class ActionCatalogFragmentToShopLookFragment(
    val productId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_catalogFragment_to_shopLookFragment

    @SuppressWarnings("CyclomaticComplexMethod")
    override fun getArguments(): Bundle
      {
        // The key strings must match the argument names the destination reads.
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
      }
  }

  /**
   * Local action taken from categoriesFragment to the product detail screen. The required
   * productId goes with fromDetail, which is false unless given.
   */
  private data class ActionCategoriesFragmentToProductDetailFragment(
    val productId: String,
    val fromDetail: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_categoriesFragment_to_productDetailFragment

    @SuppressWarnings("CyclomaticComplexMethod")
    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putBoolean("fromDetail", this.fromDetail)
        return result
      }
  }

  /**
   * The data classes are private, so these factories are the only way to create them. Callers
   * receive plain NavDirections.
   */
  companion object {
    fun actionCategoriesFragmentToProductDetailFragment(
      productId: String,
      fromDetail: Boolean = false
    ): NavDirections = ActionCategoriesFragmentToProductDetailFragment(productId, fromDetail)

    /**
     * There are no arguments, so ActionOnlyNavDirections supplies an empty Bundle for this ID.
     */
    fun actionCategoriesFragmentToBasketFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_categoriesFragment_to_basketFragment)

    fun actionCatalogFragmentToRegisterFragment(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null
    ): NavDirections = ActionCatalogFragmentToRegisterFragment(fromFavorites, userFirstName,
        userLastName, userEmail)

    fun actionCatalogFragmentToShopLookFragment(productId: String): NavDirections =
        ActionCatalogFragmentToShopLookFragment(productId)

    /**
     * From here to the end, each factory passes its arguments unchanged to NavDashboardDirections.
     * The defaults declared here apply only when a caller leaves an argument out.
     */
    fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    fun actionGlobalResetFragment(): NavDirections =
        NavDashboardDirections.actionGlobalResetFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        NavDashboardDirections.actionGlobalLoginFragment()

    /**
     * Only productPosition is required. For example, actionGlobalProductViewPagerFragment(3) sends
     * position 3 with fromCatalog false and the other four values null.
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

    fun actionGlobalCategoryFragment(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition,
        categoryPosition, subCategoryPosition, searchNavigation)

    /**
     * Takes the same four arguments as actionGlobalCategoryFragment but forwards to a separate
     * NavDashboardDirections action.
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

    /**
     * Five parameters have no default, so callers must pass them even when they are null. Only
     * fromBasket defaults to false.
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
     * personalizationTextLimit has no default even though it follows a defaulted parameter. A
     * caller that skips personalizationExtras must therefore pass the later arguments by name.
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
     * Has the same parameters and defaults as the local register action but goes through the
     * global action.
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
        NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites, userFirstName,
        userLastName, userEmail)

    /**
     * webUrl is the only non-null parameter. webTitle is nullable but has no default, so it must
     * always be passed.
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
