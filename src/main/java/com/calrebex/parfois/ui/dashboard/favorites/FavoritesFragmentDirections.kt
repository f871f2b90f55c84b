/*
 * Builds the NavDirections objects used to leave the favorites screen, each pairing an action id
 * from R.id with a Bundle of arguments. Three private data classes hold typed arguments and write
 * them into a fresh Bundle, under fixed string keys, only when getArguments is called. Actions
 * without arguments use ActionOnlyNavDirections. The actionGlobal factories forward to
 * NavDashboardDirections. Callers only see the companion factories, which return the NavDirections
 * interface.
 */
package com.calrebex.parfois.ui.dashboard.favorites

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
 * The private constructor prevents instances, so every direction is obtained through the companion
 * object.
 */
public class FavoritesFragmentDirections private constructor() {
  private
      /**
       * Being a data class, two directions with the same productId and fromDetail compare equal.
       */
      data class ActionNavigationFavoritesToProductDetailFragment(
      public val productId: String,
      public val fromDetail: Boolean = false
  ) : NavDirections {
    /**
     * The destination reads its arguments back by the keys written below, so renaming a key here
     * breaks the receiving side.
     */
    public override fun getActionId(): Int = R.id.action_navigation_favorites_to_productDetailFragment

    public override fun getArguments(): Bundle
      {
        // A new Bundle is built on every call, so changes to a returned Bundle never reach this
        // object or later calls.
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putBoolean("fromDetail", this.fromDetail)
        return result
      }
  }

  private
      /**
       * Only productPosition is required; the other five arguments default to null or false.
       */
      data class ActionNavigationFavoritesToProductViewPagerFragment(
      public val productPosition: Int,
      public val productIds: ProductIdList? = null,
      public val refinementsList: RefinementsList? = null,
      public val fromCatalog: Boolean = false,
      public val productViewPagerParams: ProductViewPagerParams? = null,
      public val productSelected: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navigation_favorites_to_productViewPagerFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putInt("productPosition", this.productPosition)
        // The check is made on the class, not on the instance, so the same branch runs on every
        // call. If ProductIdList is Parcelable, the value goes in through putParcelable;
        // otherwise, if it is Serializable, through putSerializable. If it is neither, the
        // "productIds" key is left out. A null productIds is still written under the key, because
        // casting null to a nullable type succeeds.
        if (Parcelable::class.java.isAssignableFrom(ProductIdList::class.java)) {
          result.putParcelable("productIds", this.productIds as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductIdList::class.java)) {
          result.putSerializable("productIds", this.productIds as Serializable?)
        }
        // Same rule as productIds: Parcelable is tried before Serializable, and refinementsList is
        // left out if RefinementsList is neither.
        if (Parcelable::class.java.isAssignableFrom(RefinementsList::class.java)) {
          result.putParcelable("refinementsList", this.refinementsList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RefinementsList::class.java)) {
          result.putSerializable("refinementsList", this.refinementsList as Serializable?)
        }
        result.putBoolean("fromCatalog", this.fromCatalog)
        // Same Parcelable-then-Serializable choice, applied to ProductViewPagerParams.
        if (Parcelable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
          result.putParcelable("productViewPagerParams", this.productViewPagerParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
          result.putSerializable("productViewPagerParams", this.productViewPagerParams as Serializable?)
        }
        // With the default null, the "productSelected" key is still present and holds null.
        result.putString("productSelected", this.productSelected)
        return result
      }
  }

  private
      /**
       * Every argument is optional, so calling the factory with no arguments gives fromFavorites
       * false and three null user strings.
       */
      data class ActionNavigationFavoritesToRegisterFragment(
      public val fromFavorites: Boolean = false,
      public val userFirstName: String? = null,
      public val userLastName: String? = null,
      public val userEmail: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_navigation_favorites_to_registerFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putBoolean("fromFavorites", this.fromFavorites)
        result.putString("userFirstName", this.userFirstName)
        result.putString("userLastName", this.userLastName)
        result.putString("userEmail", this.userEmail)
        return result
      }
  }

  /**
   * The factories return NavDirections instead of the private classes, so callers cannot read or
   * copy the argument fields.
   */
  public companion object {
    public
        /**
         * For example, calling it with "123" alone yields a Bundle of productId "123" and
         * fromDetail false.
         */
        fun actionNavigationFavoritesToProductDetailFragment(productId: String,
        fromDetail: Boolean = false): NavDirections =
        ActionNavigationFavoritesToProductDetailFragment(productId, fromDetail)

    /**
     * ActionOnlyNavDirections carries only the action id, so this navigation passes no arguments.
     */
    public fun actionNavigationFavoritesSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_favorites_self)

    public fun actionNavigationFavoritesToBasketFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_favorites_to_basketFragment)

    public
        /**
         * The six arguments are forwarded in declaration order. Positional callers must keep
         * productPosition first.
         */
        fun actionNavigationFavoritesToProductViewPagerFragment(productPosition: Int,
        productIds: ProductIdList? = null, refinementsList: RefinementsList? = null,
        fromCatalog: Boolean = false, productViewPagerParams: ProductViewPagerParams? = null,
        productSelected: String? = null): NavDirections =
        ActionNavigationFavoritesToProductViewPagerFragment(productPosition, productIds,
        refinementsList, fromCatalog, productViewPagerParams, productSelected)

    public
        fun actionNavigationFavoritesToRegisterFragment(fromFavorites: Boolean = false,
        userFirstName: String? = null, userLastName: String? = null, userEmail: String? =
        null): NavDirections =
        ActionNavigationFavoritesToRegisterFragment(fromFavorites, userFirstName, userLastName,
        userEmail)

    /**
     * Each global action below delegates entirely to NavDashboardDirections. Its action id and its
     * Bundle keys come from there.
     */
    public fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    public fun actionGlobalResetFragment(): NavDirections =
        NavDashboardDirections.actionGlobalResetFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavDashboardDirections.actionGlobalLoginFragment()

    public
        /**
         * Same argument list as the favorites-specific pager action, but it uses the global action
         * instead.
         */
        fun actionGlobalProductViewPagerFragment(productPosition: Int, productIds: ProductIdList?
        = null, refinementsList: RefinementsList? = null, fromCatalog: Boolean = false,
        productViewPagerParams: ProductViewPagerParams? = null, productSelected: String? = null):
        NavDirections = NavDashboardDirections.actionGlobalProductViewPagerFragment(productPosition,
        productIds, refinementsList, fromCatalog, productViewPagerParams, productSelected)

    public
        fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false):
        NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId,
        fromDetail)

    public fun actionGlobalShopTheLook(productId: String): NavDirections =
        NavDashboardDirections.actionGlobalShopTheLook(productId)

    public
        /**
         * The three position arguments are required; only searchNavigation has a default.
         */
        fun actionGlobalCategoryFragment(catalogPosition: Int, categoryPosition: Int,
        subCategoryPosition: Int, searchNavigation: Boolean = false): NavDirections =
        NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition, categoryPosition,
        subCategoryPosition, searchNavigation)

    public
        /**
         * Takes the same arguments as actionGlobalCategoryFragment but forwards to a separate
         * global action.
         */
        fun actionGlobalCategoryFragmentSingleTop(catalogPosition: Int, categoryPosition: Int,
        subCategoryPosition: Int, searchNavigation: Boolean = false): NavDirections =
        NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition,
            categoryPosition, subCategoryPosition, searchNavigation)

    public fun actionGlobalNavigationShop(): NavDirections =
        NavDashboardDirections.actionGlobalNavigationShop()

    public
        /**
         * selectedColor, sizesUrl, selectedSize and productVariations accept null but have no
         * defaults, so callers must pass them explicitly. Only fromBasket defaults.
         */
        fun actionGlobalProductBottomSheetDialog(selectedColor: String?, sizesUrl: String?,
        selectedSize: String?, productVariations: ProductDetailVariation?, isColor: Boolean,
        fromBasket: Boolean = false): NavDirections =
        NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor, sizesUrl,
        selectedSize, productVariations, isColor, fromBasket)

    public fun
        /**
         * personalizationTextLimit has no default and comes after the defaulted
         * personalizationExtras, so positional calls must still supply personalizationExtras.
         * Named arguments avoid that.
         */
        actionGlobalPersonalisationBottomSheetDialog(editPrice: String, personalizationExtras:
        ProductDetailPersonalizationVariation? = null, personalizationTextLimit: Int, orderable:
        Boolean = false): NavDirections =
        NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice,
        personalizationExtras, personalizationTextLimit, orderable)

    public fun actionGlobalRegisterFragment(fromFavorites: Boolean = false, userFirstName: String?
        = null, userLastName: String? = null, userEmail: String? = null): NavDirections =
        NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites, userFirstName,
        userLastName, userEmail)

    public fun
        /**
         * Takes the same arguments as actionGlobalRegisterFragment but forwards to a separate
         * global action.
         */
        actionGlobalRegisterFragmentSingleTop(fromFavorites: Boolean = false, userFirstName: String?
        = null, userLastName: String? = null, userEmail: String? = null): NavDirections =
        NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites, userFirstName,
        userLastName, userEmail)

    public
        /**
         * webUrl is the only non-null argument; the title and the order fields may be null.
         */
        fun actionGlobalWebViewFragment(webTitle: String?, webUrl: String, orderNo: String? = null,
        orderToken: String? = null): NavDirections =
        NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo, orderToken)

    /**
     * Takes no arguments and forwards straight to the dashboard-level action.
     */
    public fun actionGlobalMyPurchasesFragment(): NavDirections =
        NavDashboardDirections.actionGlobalMyPurchasesFragment()
  }
}
