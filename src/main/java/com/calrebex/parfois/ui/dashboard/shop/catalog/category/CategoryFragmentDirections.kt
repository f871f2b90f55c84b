/*
 * Builds the navigation requests that the category screen hands to the Android Navigation
 * component, each pairing an action id with a Bundle of arguments. Actions that start at the
 * category screen are private data classes whose getArguments packs each property under a fixed
 * string key. The global actions hold no logic of their own and pass their arguments straight to
 * NavDashboardDirections. Callers only ever see the NavDirections interface returned by the
 * companion's factory functions.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog.category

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
 * The private constructor means no instance can be made, so every call goes through the companion
 * object.
 */
public class CategoryFragmentDirections private constructor() {
  /**
   * As a data class, two requests with the same productId and fromDetail compare equal. Being
   * private, it can only be created through actionCategoryFragmentToProductDetailFragment.
   */
  private data class ActionCategoryFragmentToProductDetailFragment(
    public val productId: String,
    public val fromDetail: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_categoryFragment_to_productDetailFragment

    /**
     * A new Bundle is built on every call, so changing one returned Bundle does not affect later
     * calls. The string keys are the only link to whatever reads the Bundle, so a key must not
     * change unless the reading side changes with it.
     */
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("productId", this.productId)
        // fromDetail is written even when it holds its default of false, so the key is always
        // present.
        result.putBoolean("fromDetail", this.fromDetail)
        return result
      }
  }

  private data class ActionCategoryFragmentToProductViewPagerFragment(
    public val productPosition: Int,
    public val productIds: ProductIdList? = null,
    public val refinementsList: RefinementsList? = null,
    public val fromCatalog: Boolean = false,
    public val productViewPagerParams: ProductViewPagerParams? = null,
    public val productSelected: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_categoryFragment_to_productViewPagerFragment

    /**
     * The casts are chosen at run time by the isAssignableFrom checks below, so the cast that runs
     * always matches the branch that was taken.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putInt("productPosition", this.productPosition)
        // Parcelable is tested before Serializable, so a type that implements both is stored as
        // Parcelable. If ProductIdList implements neither, the "productIds" key is left out of the
        // Bundle. A null productIds still creates the key, mapped to null.
        if (Parcelable::class.java.isAssignableFrom(ProductIdList::class.java)) {
          result.putParcelable("productIds", this.productIds as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductIdList::class.java)) {
          result.putSerializable("productIds", this.productIds as Serializable?)
        }
        // This follows the same Parcelable-first rule as productIds. For example, a null
        // refinementsList of a Parcelable type gives "refinementsList" mapped to null.
        if (Parcelable::class.java.isAssignableFrom(RefinementsList::class.java)) {
          result.putParcelable("refinementsList", this.refinementsList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RefinementsList::class.java)) {
          result.putSerializable("refinementsList", this.refinementsList as Serializable?)
        }
        result.putBoolean("fromCatalog", this.fromCatalog)
        if (Parcelable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
          result.putParcelable("productViewPagerParams",
              this.productViewPagerParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
          result.putSerializable("productViewPagerParams",
              this.productViewPagerParams as Serializable?)
        }
        // A null productSelected is stored as a null String under its key rather than being left
        // out.
        result.putString("productSelected", this.productSelected)
        return result
      }
  }

  /**
   * All four arguments have defaults, so calling actionCategoryFragmentToRegisterFragment() gives
   * fromFavorites false and three keys mapped to null.
   */
  private data class ActionCategoryFragmentToRegisterFragment(
    public val fromFavorites: Boolean = false,
    public val userFirstName: String? = null,
    public val userLastName: String? = null,
    public val userEmail: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_categoryFragment_to_registerFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The key names and their order match ActionCategoryFragmentToRegisterFragment's
        // constructor, but only the keys matter to the reader of the Bundle.
        result.putBoolean("fromFavorites", this.fromFavorites)
        result.putString("userFirstName", this.userFirstName)
        result.putString("userLastName", this.userLastName)
        result.putString("userEmail", this.userEmail)
        return result
      }
  }

  /**
   * Factory functions for every action the category screen can trigger. The local actions build
   * the private classes above or an ActionOnlyNavDirections, while every actionGlobal function
   * returns whatever NavDashboardDirections produces for the same arguments.
   */
  public companion object {
    public fun actionCategoryFragmentToProductDetailFragment(productId: String,
        fromDetail: Boolean = false): NavDirections =
        ActionCategoryFragmentToProductDetailFragment(productId, fromDetail)

    /**
     * This action has no arguments, so ActionOnlyNavDirections is enough: it carries only the
     * action id and an empty argument Bundle.
     */
    public fun actionCategoryFragmentToBasketFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_categoryFragment_to_basketFragment)

    /**
     * The defaults mirror the private class, so only productPosition is required. For example,
     * actionCategoryFragmentToProductViewPagerFragment(3) gives position 3, fromCatalog false and
     * the remaining values null.
     */
    public fun actionCategoryFragmentToProductViewPagerFragment(
      productPosition: Int,
      productIds: ProductIdList? = null,
      refinementsList: RefinementsList? = null,
      fromCatalog: Boolean = false,
      productViewPagerParams: ProductViewPagerParams? = null,
      productSelected: String? = null
    ): NavDirections = ActionCategoryFragmentToProductViewPagerFragment(
        productPosition,
        productIds,
        refinementsList,
        fromCatalog,
        productViewPagerParams,
        productSelected
    )

    public fun actionCategoryFragmentToRegisterFragment(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null
    ): NavDirections = ActionCategoryFragmentToRegisterFragment(
        fromFavorites,
        userFirstName,
        userLastName,
        userEmail
    )

    /**
     * This delegates rather than building directions here, so the global action is defined in one
     * place for every screen that offers it.
     */
    public fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    public fun actionGlobalResetFragment(): NavDirections =
        NavDashboardDirections.actionGlobalResetFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavDashboardDirections.actionGlobalLoginFragment()

    /**
     * This takes the same arguments as actionCategoryFragmentToProductViewPagerFragment but
     * returns NavDashboardDirections' result instead of the local private class.
     */
    public fun actionGlobalProductViewPagerFragment(
      productPosition: Int,
      productIds: ProductIdList? = null,
      refinementsList: RefinementsList? = null,
      fromCatalog: Boolean = false,
      productViewPagerParams: ProductViewPagerParams? = null,
      productSelected: String? = null
    ): NavDirections =
        NavDashboardDirections.actionGlobalProductViewPagerFragment(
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
      searchNavigation: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(
        catalogPosition,
        categoryPosition,
        subCategoryPosition,
        searchNavigation
    )

    /**
     * This has the same parameters and defaults as actionGlobalCategoryFragment but calls a
     * different NavDashboardDirections function.
     */
    public fun actionGlobalCategoryFragmentSingleTop(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(
        catalogPosition,
        categoryPosition,
        subCategoryPosition,
        searchNavigation
    )

    public fun actionGlobalNavigationShop(): NavDirections =
        NavDashboardDirections.actionGlobalNavigationShop()

    /**
     * All six values are passed through in declaration order. Only fromBasket has a default, so
     * the nullable values must still be passed, even when they are null.
     */
    public fun actionGlobalProductBottomSheetDialog(
      selectedColor: String?,
      sizesUrl: String?,
      selectedSize: String?,
      productVariations: ProductDetailVariation?,
      isColor: Boolean,
      fromBasket: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalProductBottomSheetDialog(
        selectedColor,
        sizesUrl,
        selectedSize,
        productVariations,
        isColor,
        fromBasket
    )

    /**
     * personalizationTextLimit has no default even though it comes after a defaulted parameter. A
     * caller who wants to skip personalizationExtras must therefore use named arguments.
     */
    public fun actionGlobalPersonalisationBottomSheetDialog(
      editPrice: String,
      personalizationExtras: ProductDetailPersonalizationVariation? = null,
      personalizationTextLimit: Int,
      orderable: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(
        editPrice,
        personalizationExtras,
        personalizationTextLimit,
        orderable
    )

    public fun actionGlobalRegisterFragment(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null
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
      userEmail: String? = null
    ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(
        fromFavorites,
        userFirstName,
        userLastName,
        userEmail
    )

    /**
     * webUrl is the only non-null argument. webTitle is nullable but has no default, so it must
     * always be passed, even when it is null.
     */
    public fun actionGlobalWebViewFragment(
      webTitle: String?,
      webUrl: String,
      orderNo: String? = null,
      orderToken: String? = null
    ): NavDirections = NavDashboardDirections.actionGlobalWebViewFragment(webTitle,
        webUrl, orderNo, orderToken)

    public fun actionGlobalMyPurchasesFragment(): NavDirections =
        NavDashboardDirections.actionGlobalMyPurchasesFragment()
  }
}
