/*
 * Builds the NavDirections used to leave the lookbook screen, exposed only through companion
 * functions because the constructor is private. The lookbook-details action carries one string
 * argument in a Bundle, and the basket action carries none. Every global action forwards its
 * parameters unchanged to NavDashboardDirections, so its behaviour and arguments are defined
 * there. Callers receive the NavDirections interface and hand it to navigation without seeing the
 * concrete class.
 */
package com.calrebex.parfois.ui.dashboard.lookbook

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

class LookbookFragmentDirections private constructor() {
  /**
   * As a data class, two instances built from the same keyValueString compare equal and share a
   * hash code.
   */
  private data class ActionNavigationLookbookToLookbookDetailsFragment(
    val keyValueString: String
  ) : NavDirections {
    /**
     * A new Bundle is built on every call. The "key_value_string" key is the only link to whatever
     * reads the argument, so renaming it on one side alone would lose the value.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("key_value_string", this.keyValueString)
      return result
    }

    /**
     * The action id comes from the generated R class, and the navigation graph resolves it to the
     * destination.
     */
    override fun getActionId(): Int = R.id.action_navigation_lookbook_to_lookbookDetailsFragment
  }

  companion object {
    /**
     * Returning the interface type keeps the private data class out of callers' hands.
     */
    fun actionNavigationLookbookToLookbookDetailsFragment(keyValueString: String): NavDirections =
        ActionNavigationLookbookToLookbookDetailsFragment(keyValueString)

    /**
     * ActionOnlyNavDirections carries just the action id, so the basket screen gets no arguments
     * from here.
     */
    fun actionNavigationLookbookToBasketFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_lookbook_to_basketFragment)

    fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    fun actionGlobalResetFragment(): NavDirections =
        NavDashboardDirections.actionGlobalResetFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        NavDashboardDirections.actionGlobalLoginFragment()

    /**
     * Only productPosition is required. The defaults declared here are passed explicitly, so the
     * forwarded call always receives all six values.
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
    ): NavDirections =
        NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition, categoryPosition,
            subCategoryPosition, searchNavigation)

    /**
     * It takes the same parameters as actionGlobalCategoryFragment and differs only in the action
     * it forwards to.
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
     * Because isColor has no default, callers must always state it, while the nullable values may
     * be passed as null.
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
     * personalizationExtras has a default but comes before the required personalizationTextLimit,
     * so a caller that omits it must pass the later arguments by name.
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
     * webTitle is nullable but has no default, so callers must pass it explicitly, even as null.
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
