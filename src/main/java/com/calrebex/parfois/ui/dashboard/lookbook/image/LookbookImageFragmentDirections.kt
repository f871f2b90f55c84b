/*
 * Builds the NavDirections objects that the lookbook image screen uses to navigate: each companion
 * function returns an action id together with an argument Bundle. Two private data classes hold
 * the arguments for the screen's own product detail and product view pager actions. Their
 * getArguments methods write each field under a fixed string key, which the destination must read
 * back by the same name. The basket action carries no arguments, and every actionGlobal function
 * passes its parameters unchanged to NavDashboardDirections, so those ids and bundles are defined
 * there.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.image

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
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class LookbookImageFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same productId and fromDetail compare equal and
   * share a hashCode.
   */
  private data class ActionLookbookImageFragmentToProductDetailFragment(
    public val productId: String,
    public val fromDetail: Boolean = false
  ) : NavDirections {
    /**
     * This id has to match an action in the navigation resources, or navigating with these
     * directions finds no action.
     */
    public override fun getActionId(): Int =
        R.id.action_lookbookImageFragment_to_productDetailFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Both keys are written on every call, so the default false for fromDetail reaches the
      // destination as an explicit value.
      result.putString("productId", this.productId)
      result.putBoolean("fromDetail", this.fromDetail)
      return result
    }
  }

  /**
   * Only productPosition is required; every other argument may be null or left at its default.
   */
  private data class ActionLookbookImageFragmentToProductViewPagerFragment(
    public val productPosition: Int,
    public val productIds: ProductIdList? = null,
    public val refinementsList: RefinementsList? = null,
    public val fromCatalog: Boolean = false,
    public val productViewPagerParams: ProductViewPagerParams? = null,
    public val productSelected: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_lookbookImageFragment_to_productViewPagerFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("productPosition", this.productPosition)
      // The put method is picked at runtime by checking what ProductIdList implements, Parcelable
      // first and then Serializable. If it implements neither, the productIds key is left out of
      // the bundle. A null productIds still passes the nullable cast and is stored as null.
      if (Parcelable::class.java.isAssignableFrom(ProductIdList::class.java)) {
        result.putParcelable("productIds", this.productIds as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ProductIdList::class.java)) {
        result.putSerializable("productIds", this.productIds as Serializable?)
      }
      // Same runtime choice as for productIds, applied to RefinementsList.
      if (Parcelable::class.java.isAssignableFrom(RefinementsList::class.java)) {
        result.putParcelable("refinementsList", this.refinementsList as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RefinementsList::class.java)) {
        result.putSerializable("refinementsList", this.refinementsList as Serializable?)
      }
      result.putBoolean("fromCatalog", this.fromCatalog)
      // Same runtime choice again, applied to ProductViewPagerParams.
      if (Parcelable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
        result.putParcelable("productViewPagerParams", this.productViewPagerParams as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
        result.putSerializable("productViewPagerParams",
            this.productViewPagerParams as Serializable?)
      }
      // A null productSelected is still written under its key.
      result.putString("productSelected", this.productSelected)
      return result
    }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections sends only the action id and an empty argument bundle.
     */
    public fun actionLookbookImageFragmentToBasketFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_lookbookImageFragment_to_basketFragment)

    public fun actionLookbookImageFragmentToProductDetailFragment(productId: String,
        fromDetail: Boolean = false): NavDirections =
        ActionLookbookImageFragmentToProductDetailFragment(productId, fromDetail)

    /**
     * For example, calling this with only 3 yields productPosition 3, fromCatalog false and a null
     * productSelected. The three object keys hold null if their types pass the checks in
     * getArguments.
     */
    public fun actionLookbookImageFragmentToProductViewPagerFragment(
      productPosition: Int,
      productIds: ProductIdList? = null,
      refinementsList: RefinementsList? = null,
      fromCatalog: Boolean = false,
      productViewPagerParams: ProductViewPagerParams? = null,
      productSelected: String? = null,
    ): NavDirections = ActionLookbookImageFragmentToProductViewPagerFragment(
        productPosition,
        productIds,
        refinementsList,
        fromCatalog,
        productViewPagerParams,
        productSelected
        )

    /**
     * Each global action from here on delegates to NavDashboardDirections, which supplies the
     * action id and argument keys.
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
      productSelected: String? = null,
    ): NavDirections = NavDashboardDirections.actionGlobalProductViewPagerFragment(
        productPosition,
        productIds,
        refinementsList,
        fromCatalog,
        productViewPagerParams,
        productSelected
        )

    public fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false):
        NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId,
        fromDetail)

    public fun actionGlobalShopTheLook(productId: String): NavDirections =
        NavDashboardDirections.actionGlobalShopTheLook(productId)

    public fun actionGlobalCategoryFragment(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false,
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(
        catalogPosition,
        categoryPosition,
        subCategoryPosition,
        searchNavigation
        )

    public fun actionGlobalCategoryFragmentSingleTop(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false,
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(
        catalogPosition,
        categoryPosition,
        subCategoryPosition,
        searchNavigation
        )

    public fun actionGlobalNavigationShop(): NavDirections =
        NavDashboardDirections.actionGlobalNavigationShop()

    /**
     * The first five parameters are nullable or plain but have no defaults, so callers must pass
     * all of them, nulls included.
     */
    public fun actionGlobalProductBottomSheetDialog(
      selectedColor: String?,
      sizesUrl: String?,
      selectedSize: String?,
      productVariations: ProductDetailVariation?,
      isColor: Boolean,
      fromBasket: Boolean = false,
    ): NavDirections = NavDashboardDirections.actionGlobalProductBottomSheetDialog(
        selectedColor,
        sizesUrl,
        selectedSize,
        productVariations,
        isColor,
        fromBasket
        )

    /**
     * personalizationTextLimit has no default and comes after a defaulted parameter, so a caller
     * that skips personalizationExtras must name its later arguments.
     */
    public fun actionGlobalPersonalisationBottomSheetDialog(editPrice: String,
        personalizationExtras: ProductDetailPersonalizationVariation? = null,
        personalizationTextLimit: Int, orderable: Boolean = false): NavDirections =
        NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice,
        personalizationExtras, personalizationTextLimit, orderable)

    public fun actionGlobalRegisterFragment(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null,
    ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragment(
        fromFavorites,
        userFirstName,
        userLastName,
        userEmail
        )

    public fun actionGlobalRegisterFragmentSingleTop(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null,
    ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(
        fromFavorites,
        userFirstName,
        userLastName,
        userEmail
        )

    /**
     * webUrl must be non-null, while webTitle may be null but still has to be given.
     */
    public fun actionGlobalWebViewFragment(
      webTitle: String?,
      webUrl: String,
      orderNo: String? = null,
      orderToken: String? = null,
    ): NavDirections = NavDashboardDirections.actionGlobalWebViewFragment(
        webTitle,
        webUrl,
        orderNo,
        orderToken
        )

    public fun actionGlobalMyPurchasesFragment(): NavDirections =
        NavDashboardDirections.actionGlobalMyPurchasesFragment()
  }
}
