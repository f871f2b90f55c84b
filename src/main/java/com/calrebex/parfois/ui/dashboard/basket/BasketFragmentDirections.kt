/*
 * Builds the navigation actions that leave the basket screen, as NavDirections objects pairing an
 * action id with an argument Bundle. Actions local to the basket screen are built from private
 * data classes or from ActionOnlyNavDirections, while global actions are passed straight to
 * NavDashboardDirections and returned unchanged. Callers use only the companion factory functions.
 * Each action's getArguments builds a fresh Bundle from its stored fields under fixed string keys.
 * Custom argument types are stored as Parcelable or Serializable, chosen at runtime.
 */
package com.calrebex.parfois.ui.dashboard.basket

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
 * The private constructor means no instance can be created, so every action comes from the
 * companion object.
 */
class BasketFragmentDirections private constructor() {
  companion object {
    /**
     * Wraps all six values in a private data class whose action id is the basket-local product
     * bottom sheet action; fromBasket is false unless the caller sets it.
     */
    fun actionBasketFragmentToProductBottomSheetDialog(
        selectedColor: String?,
        sizesUrl: String?,
        selectedSize: String?,
        productVariations: ProductDetailVariation?,
        isColor: Boolean,
        fromBasket: Boolean = false
    ): NavDirections =
        ActionBasketFragmentToProductBottomSheetDialog(selectedColor, sizesUrl, selectedSize,
            productVariations, isColor, fromBasket)

    /**
     * Needs no arguments, so ActionOnlyNavDirections carries only the action id and an empty
     * Bundle.
     */
    fun actionBasketFragmentToCheckoutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_basketFragment_to_checkoutFragment)

    /**
     * Uses the basket-local product detail action id, unlike actionGlobalProductDetailFragment
     * below, which takes the same parameters.
     */
    fun actionBasketFragmentToProductDetailFragment(productId: String,
        fromDetail: Boolean = false): NavDirections =
        ActionBasketFragmentToProductDetailFragment(productId, fromDetail)

    /**
     * Because personalizationExtras has a default but the required personalizationTextLimit comes
     * after it, a caller that omits the extras has to pass the later arguments by name.
     */
    fun actionBasketFragmentToPersonalisationBottomSheetDialog(editPrice: String,
        personalizationExtras: ProductDetailPersonalizationVariation? = null,
        personalizationTextLimit: Int, orderable: Boolean = false): NavDirections =
        ActionBasketFragmentToPersonalisationBottomSheetDialog(editPrice, personalizationExtras,
            personalizationTextLimit, orderable)

    /**
     * This and every later function only delegates to NavDashboardDirections, so their action ids
     * and argument keys come from there.
     */
    fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    fun actionGlobalResetFragment(): NavDirections =
        NavDashboardDirections.actionGlobalResetFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        NavDashboardDirections.actionGlobalLoginFragment()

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
     * Takes the same parameters as actionBasketFragmentToProductBottomSheetDialog but uses the
     * dashboard's global action rather than the basket-local one.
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
    ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites,
        userFirstName, userLastName, userEmail)

    fun actionGlobalRegisterFragmentSingleTop(
        fromFavorites: Boolean = false,
        userFirstName: String? = null,
        userLastName: String? = null,
        userEmail: String? = null
    ): NavDirections =
        NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites, userFirstName,
            userLastName, userEmail)

    fun actionGlobalWebViewFragment(
        webTitle: String?,
        webUrl: String,
        orderNo: String? = null,
        orderToken: String? = null
    ): NavDirections = NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo,
        orderToken)

    fun actionGlobalMyPurchasesFragment(): NavDirections =
        NavDashboardDirections.actionGlobalMyPurchasesFragment()
  }

  /**
   * As a data class, two instances with equal fields are equal. Being private, it can only be
   * built through the companion.
   */
  private data class ActionBasketFragmentToProductBottomSheetDialog(
    val selectedColor: String?,
    val sizesUrl: String?,
    val selectedSize: String?,
    val productVariations: ProductDetailVariation?,
    val isColor: Boolean,
    val fromBasket: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_basketFragment_to_productBottomSheetDialog

    /**
     * Suppresses the never-succeeds warning for the casts below; which cast runs is decided at
     * runtime by the isAssignableFrom checks.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle
      {
        // A new Bundle is built on every call, so changing the returned Bundle does not change
        // this action.
        val result = Bundle()
        result.putString("selectedColor", this.selectedColor)
        result.putString("sizesUrl", this.sizesUrl)
        result.putString("selectedSize", this.selectedSize)
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. A null productVariations passes through the nullable cast and is stored as
        // null under the key.
        if (Parcelable::class.java.isAssignableFrom(ProductDetailVariation::class.java)) {
          result.putParcelable("productVariations", this.productVariations as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductDetailVariation::class.java)) {
          result.putSerializable("productVariations", this.productVariations as Serializable?)
        } else {
          // This runs on every call when the type is neither Parcelable nor Serializable, even
          // when productVariations is null, because the check looks at the class and not at the
          // value.
          throw UnsupportedOperationException(ProductDetailVariation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isColor", this.isColor)
        // The string keys must match the argument names the destination reads; renaming a field
        // here without renaming its key leaves the destination still reading the old name.
        result.putBoolean("fromBasket", this.fromBasket)
        return result
      }
  }

  private data class ActionBasketFragmentToProductDetailFragment(
    val productId: String,
    val fromDetail: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_basketFragment_to_productDetailFragment

    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putBoolean("fromDetail", this.fromDetail)
        return result
      }
  }

  private data class ActionBasketFragmentToPersonalisationBottomSheetDialog(
    val editPrice: String,
    val personalizationExtras: ProductDetailPersonalizationVariation? = null,
    val personalizationTextLimit: Int,
    val orderable: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_basketFragment_to_personalisationBottomSheetDialog

    /**
     * Same runtime Parcelable-then-Serializable choice as in the product bottom sheet action, for
     * ProductDetailPersonalizationVariation.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("editPrice", this.editPrice)
        if (Parcelable::class.java.isAssignableFrom(ProductDetailPersonalizationVariation::class.java)) {
          result.putParcelable("personalizationExtras",
              this.personalizationExtras as Parcelable?)
        } else
          if (Serializable::class.java.isAssignableFrom(ProductDetailPersonalizationVariation::class.java)) {
          result.putSerializable("personalizationExtras",
              this.personalizationExtras as Serializable?)
        }
        // The limit is stored as given, with no range check; for example, 0 or a negative value
        // reaches the dialog unchanged.
        result.putInt("personalizationTextLimit", this.personalizationTextLimit)
        result.putBoolean("orderable", this.orderable)
        return result
      }
  }
}
