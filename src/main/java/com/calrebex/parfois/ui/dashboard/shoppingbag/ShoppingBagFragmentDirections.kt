/*
 * Builds the NavDirections objects the shopping bag screen hands to the Navigation component, each
 * pairing an action id with an argument Bundle. The two actions that start at this fragment are
 * private data classes that write their fields into a Bundle under fixed keys. Checkout carries no
 * arguments, and every global action is passed unchanged to NavDashboardDirections. Callers only
 * see the NavDirections interface through the companion factories, so the concrete classes stay
 * hidden. The Bundle keys have to match the argument names the destination screens read.
 */
package com.calrebex.parfois.ui.dashboard.shoppingbag

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.R
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList
import java.io.Serializable

class ShoppingBagFragmentDirections private constructor() {
  private data class ActionShoppingBagFragmentToProductBottomSheetDialog(
    public val selectedColor: String?,
    public val sizesUrl: String?,
    public val selectedSize: String?,
    public val productVariations: ProductDetailVariation?,
    public val isColor: Boolean,
    public val fromBasket: Boolean = false
  ) : NavDirections {
    public override fun getArguments(): Bundle {
      val __result = Bundle()
      __result.putString("selectedColor", this.selectedColor)
      __result.putString("sizesUrl", this.sizesUrl)
      __result.putString("selectedSize", this.selectedSize)
      // Picks how to store the variations by checking at run time whether ProductDetailVariation
      // implements Parcelable, then Serializable. A null value still goes through the chosen
      // branch, because both casts are to nullable types.
      if (Parcelable::class.java.isAssignableFrom(ProductDetailVariation::class.java)) {
        __result.putParcelable("productVariations", this.productVariations as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ProductDetailVariation::class.java)) {
        __result.putSerializable("productVariations", this.productVariations as Serializable?)
      } else {
        // Reached only if the type implements neither interface; the Bundle is then never built
        // and navigation fails with this exception.
        throw UnsupportedOperationException(ProductDetailVariation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      __result.putBoolean("isColor", this.isColor)
      // Stays false unless the caller sets it, since the factory below has the same default.
      __result.putBoolean("fromBasket", this.fromBasket)
      return __result
    }

    /**
     * The NavController follows this graph action and gives the Bundle above to the destination as
     * its arguments.
     */
    public override fun getActionId(): Int = R.id.action_shoppingBagFragment_to_productBottomSheetDialog
  }

  private data class ActionShoppingBagFragmentToProductDetailFragment(
    public val productId: String
  ) : NavDirections {
    public override fun getArguments(): Bundle {
      val __result = Bundle()
      // The product id is the only argument and is stored under the key productId.
      __result.putString("productId", this.productId)
      return __result
    }

    public override fun getActionId(): Int = R.id.action_shoppingBagFragment_to_productDetailFragment
  }

  public companion object {
    /**
     * Takes the same arguments as actionGlobalProductBottomSheetDialog below, but follows the
     * action that starts at the shopping bag fragment instead of the global one.
     */
    public fun actionShoppingBagFragmentToProductBottomSheetDialog(
      selectedColor: String?,
      sizesUrl: String?,
      selectedSize: String?,
      productVariations: ProductDetailVariation?,
      isColor: Boolean,
      fromBasket: Boolean = false
    ): NavDirections =
        ActionShoppingBagFragmentToProductBottomSheetDialog(selectedColor, sizesUrl, selectedSize,
        productVariations, isColor, fromBasket)

    /**
     * Checkout needs no arguments, so the library's ActionOnlyNavDirections is enough.
     */
    public fun actionShoppingBagFragmentToCheckoutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shoppingBagFragment_to_checkoutFragment)

    public fun actionShoppingBagFragmentToProductDetailFragment(productId: String): NavDirections =
        ActionShoppingBagFragmentToProductDetailFragment(productId)

    /**
     * The global actions from here down forward their arguments and defaults unchanged, so the
     * shopping bag screen can reach these destinations through this one class.
     */
    public fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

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

    public fun actionGlobalCategoryFragment(
      catalogPosition: Int,
      subCategoryPosition: Int,
      homeNavigation: Boolean = false
    ): NavDirections =
        NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition, subCategoryPosition,
        homeNavigation)

    public fun actionGlobalNavigationShop(): NavDirections =
        NavDashboardDirections.actionGlobalNavigationShop()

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
  }
}
