/*
 * Builds the navigation requests that can leave the recently-viewed products screen. Each request
 * pairs a navigation action id with a Bundle of arguments. Local actions use private data classes
 * or ActionOnlyNavDirections, and the companion object is the only way to create them. Global
 * actions are forwarded unchanged to NavDashboardDirections, so their ids and argument handling
 * live there. Callers get a NavDirections value and hand it to a navigation controller, and the
 * destination reads the arguments back by the same string keys.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.recently

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.R
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList
import java.io.Serializable

/**
 * The private constructor blocks instances, so every request comes from the companion factories
 * below.
 */
class RecentlyFragmentDirections private constructor() {
  /**
   * As a data class it compares by its arguments, so two requests for the same productId and
   * fromDetail are equal; productId is the only required value.
   */
  private data class ActionRecentlyFragmentToProductDetailFragment(
    val productId: String,
    val fromDetail: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_recentlyFragment_to_productDetailFragment

    /**
     * A fresh Bundle is built on every call, and the string keys must match the argument names the
     * destination reads, or the values are not found there.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("productId", this.productId)
      result.putBoolean("fromDetail", this.fromDetail)
      return result
    }
  }

  /**
   * Only productPosition is required, and every object argument defaults to null so callers can
   * open the pager with just a position.
   */
  private data class ActionRecentlyFragmentToProductViewPagerFragment(
    val productPosition: Int,
    val productIds: ProductIdList? = null,
    val refinementsList: RefinementsList? = null,
    val fromCatalog: Boolean = false,
    val productViewPagerParams: ProductViewPagerParams? = null,
    val productSelected: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_recentlyFragment_to_productViewPagerFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("productPosition", this.productPosition)
      // The check looks at the declared class, not the runtime value, so the branch is fixed per
      // type; for example, if ProductIdList implements Parcelable, a null productIds is still
      // written as a null Parcelable under the key, and if the class is neither Parcelable nor
      // Serializable the key is left out entirely.
      if (Parcelable::class.java.isAssignableFrom(ProductIdList::class.java)) {
        result.putParcelable("productIds", this.productIds as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ProductIdList::class.java)) {
        result.putSerializable("productIds", this.productIds as Serializable?)
      }
      // The same class-based choice applies to RefinementsList, so a null value still creates the
      // key whenever one branch matches.
      if (Parcelable::class.java.isAssignableFrom(RefinementsList::class.java)) {
        result.putParcelable("refinementsList", this.refinementsList as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RefinementsList::class.java)) {
        result.putSerializable("refinementsList", this.refinementsList as Serializable?)
      }
      result.putBoolean("fromCatalog", this.fromCatalog)
      // The same choice between Parcelable and Serializable is made for ProductViewPagerParams.
      if (Parcelable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
        result.putParcelable("productViewPagerParams", this.productViewPagerParams as
            Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
        result.putSerializable("productViewPagerParams", this.productViewPagerParams as
            Serializable?)
      }
      // A null productSelected is stored as a null String, so the key is present even when nothing
      // is selected.
      result.putString("productSelected", this.productSelected)
      return result
    }
  }

  /**
   * Every field has a default, so the register screen can be opened with no arguments, and
   * fromFavorites is then false.
   */
  private data class ActionRecentlyFragmentToRegisterFragment(
    val fromFavorites: Boolean = false,
    val userFirstName: String? = null,
    val userLastName: String? = null,
    val userEmail: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_recentlyFragment_to_registerFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("fromFavorites", this.fromFavorites)
      result.putString("userFirstName", this.userFirstName)
      result.putString("userLastName", this.userLastName)
      result.putString("userEmail", this.userEmail)
      return result
    }
  }

  /**
   * The factories hide the private classes and return plain NavDirections, so callers depend only
   * on the action id and the Bundle.
   */
  companion object {
    /**
     * ActionOnlyNavDirections carries an empty argument Bundle, so the self action and the basket
     * action pass no data.
     */
    fun actionRecentlyFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_recentlyFragment_self)

    /**
     * If fromDetail is omitted, it defaults to false before the request is built.
     */
    fun actionRecentlyFragmentToProductDetailFragment(productId: String, fromDetail: Boolean =
        false): NavDirections = ActionRecentlyFragmentToProductDetailFragment(productId,
        fromDetail)

    fun actionRecentlyFragmentToBasketFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_recentlyFragment_to_basketFragment)

    fun actionRecentlyFragmentToProductViewPagerFragment(
      productPosition: Int,
      productIds: ProductIdList? = null,
      refinementsList: RefinementsList? = null,
      fromCatalog: Boolean = false,
      productViewPagerParams: ProductViewPagerParams? = null,
      productSelected: String? = null
    ): NavDirections =
        ActionRecentlyFragmentToProductViewPagerFragment(productPosition, productIds,
        refinementsList, fromCatalog, productViewPagerParams, productSelected)

    fun actionRecentlyFragmentToRegisterFragment(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null
    ): NavDirections = ActionRecentlyFragmentToRegisterFragment(fromFavorites, userFirstName,
        userLastName, userEmail)

    /**
     * The global factories delegate to NavDashboardDirections, so global destinations can be
     * reached from this screen with the same call names and defaults as on the dashboard graph.
     */
    fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    fun actionGlobalResetFragment(): NavDirections =
        NavDashboardDirections.actionGlobalResetFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        NavDashboardDirections.actionGlobalLoginFragment()

    /**
     * This takes the same arguments as the local view pager action but returns the global action,
     * so the action id in the request differs.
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
        NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId, fromDetail)

    fun actionGlobalShopTheLook(productId: String): NavDirections =
        NavDashboardDirections.actionGlobalShopTheLook(productId)

    /**
     * All three position indices are required and are passed through unchecked, with
     * searchNavigation defaulting to false.
     */
    fun actionGlobalCategoryFragment(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition,
        categoryPosition, subCategoryPosition, searchNavigation)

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
     * Only fromBasket has a default, so every other argument, including a null color, size or
     * variation, must be given explicitly.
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
     * so callers who want to skip it must name the later arguments.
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
     * webUrl is the only non-null text argument, while webTitle may be null and the order values
     * default to null.
     */
    fun actionGlobalWebViewFragment(
      webTitle: String?,
      webUrl: String,
      orderNo: String? = null,
      orderToken: String? = null
    ): NavDirections = NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo,
        orderToken)

    /**
     * Takes no arguments and returns whatever NavDashboardDirections builds for the purchases
     * screen.
     */
    fun actionGlobalMyPurchasesFragment(): NavDirections =
        NavDashboardDirections.actionGlobalMyPurchasesFragment()
  }
}
