/*
 * Builds the navigation requests the shop home screen hands to the Navigation component: each
 * companion function returns a NavDirections that pairs an action id with a Bundle of arguments.
 * Actions local to this screen are private data classes whose getArguments writes each constructor
 * property under a fixed string key; argument-free actions use ActionOnlyNavDirections. The
 * actionGlobal functions forward their parameters unchanged to NavDashboardDirections. No state is
 * shared or cached: every call builds a new object, and each getArguments call builds a new
 * Bundle.
 */
package com.calrebex.parfois.ui.dashboard.shop.home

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
 * The private constructor means this class is never instantiated; callers only use the companion
 * functions. Because the nested classes are private, callers see only the NavDirections interface.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same productId and fromDetail compare equal and
   * share a hash code.
   */
  private data class ActionNavigationShopToProductDetailFragment(
    val productId: String,
    val fromDetail: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_shop_to_productDetailFragment

    /**
     * Each property is stored under a key spelled exactly like the property, and the receiving
     * side must read it back by that same name. Renaming a property here without matching the
     * reader leaves that argument unreadable.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("productId", this.productId)
      result.putBoolean("fromDetail", this.fromDetail)
      return result
    }
  }

  /**
   * The three positions are plain Ints with no range check, so negative or out-of-range values are
   * passed through as given.
   */
  private data class ActionNavigationShopToCategoryFragment(
    val catalogPosition: Int,
    val categoryPosition: Int,
    val subCategoryPosition: Int,
    val searchNavigation: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_shop_to_categoryFragment

    /**
     * All four values go in as primitives, so the Bundle always holds every key, including
     * searchNavigation when it is left at false.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("catalogPosition", this.catalogPosition)
      result.putInt("categoryPosition", this.categoryPosition)
      result.putInt("subCategoryPosition", this.subCategoryPosition)
      result.putBoolean("searchNavigation", this.searchNavigation)
      return result
    }
  }

  /**
   * The token is optional; with the default, the "token" key is still written, holding null.
   */
  private data class ActionNavigationShopToRestoreFragment(
    val token: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_shop_to_restoreFragment

    /**
     * putString accepts null, so a missing token becomes an explicit null entry rather than an
     * absent key.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("token", this.token)
      return result
    }
  }

  /**
   * Only webUrl is non-null; the title and both order values may be null and are still written
   * under their keys.
   */
  private data class ActionNavigationShopToWebViewFragment(
    val webTitle: String?,
    val webUrl: String,
    val orderNo: String? = null,
    val orderToken: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_shop_to_webViewFragment

    /**
     * Key order has no effect on lookup, but every key is written on every call, so the reader can
     * tell "passed as null" only by the value.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("webTitle", this.webTitle)
      result.putString("webUrl", this.webUrl)
      result.putString("orderNo", this.orderNo)
      result.putString("orderToken", this.orderToken)
      return result
    }
  }

  /**
   * productCodes is a single String, so any list of codes must already be joined into one value by
   * the caller.
   */
  private data class ActionNavigationShopToHomeProductsFragment(
    val productCodes: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_shop_to_homeProductsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("productCodes", this.productCodes)
      return result
    }
  }

  /**
   * Unlike the other optional strings, categoryId defaults to an empty string, not null. Omitting
   * it therefore stores "" while passing null explicitly stores null, and a reader checking only
   * for null treats these cases differently.
   */
  private data class ActionNavigationShopToNavigationSearch(
    val categoryId: String? = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_shop_to_navigation_search

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("categoryId", this.categoryId)
      return result
    }
  }

  /**
   * isLanguageChange is a primitive Boolean, so the key is always present and false when omitted.
   */
  private data class ActionNavigationShopToNavigationAccount(
    val isLanguageChange: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_shop_to_navigation_account

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isLanguageChange", this.isLanguageChange)
      return result
    }
  }

  /**
   * With the default, "orderNumber" is present in the Bundle with a null value.
   */
  private data class ActionNavigationShopToConfirmationFragment(
    val orderNumber: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_shop_to_confirmationFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("orderNumber", this.orderNumber)
      return result
    }
  }

  /**
   * Only productPosition is required; the list, refinements, params and selected id are all
   * nullable and default to null.
   */
  private data class ActionNavigationShopToProductViewPagerFragment(
    val productPosition: Int,
    val productIds: ProductIdList? = null,
    val refinementsList: RefinementsList? = null,
    val fromCatalog: Boolean = false,
    val productViewPagerParams: ProductViewPagerParams? = null,
    val productSelected: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_shop_to_productViewPagerFragment

    /**
     * Custom types cannot go into a Bundle directly, so each one is written by whichever Bundle
     * method matches the interface its class implements.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("productPosition", this.productPosition)
      // The check runs against the class, not the value, so a null productIds still takes a
      // branch. For example, if ProductIdList implements Parcelable and productIds is null, the
      // cast yields null and "productIds" is stored as a null Parcelable. If the class implements
      // neither interface, the key is not written at all.
      if (Parcelable::class.java.isAssignableFrom(ProductIdList::class.java)) {
        result.putParcelable("productIds", this.productIds as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ProductIdList::class.java)) {
        result.putSerializable("productIds", this.productIds as Serializable?)
      }
      // The same class-level check applies to refinementsList: Parcelable is tried first, so a
      // class implementing both interfaces is always stored with putParcelable.
      if (Parcelable::class.java.isAssignableFrom(RefinementsList::class.java)) {
        result.putParcelable("refinementsList", this.refinementsList as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RefinementsList::class.java)) {
        result.putSerializable("refinementsList", this.refinementsList as Serializable?)
      }
      result.putBoolean("fromCatalog", this.fromCatalog)
      // The same Parcelable-then-Serializable choice is made for productViewPagerParams, with the
      // same result that implementing neither interface leaves its key out.
      if (Parcelable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
        result.putParcelable("productViewPagerParams",
            this.productViewPagerParams as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ProductViewPagerParams::class.java)) {
        result.putSerializable("productViewPagerParams",
            this.productViewPagerParams as Serializable?)
      }
      // productSelected is a plain nullable String, so it needs no type check and is always
      // written.
      result.putString("productSelected", this.productSelected)
      return result
    }
  }

  /**
   * The user fields are all nullable, so callers can open registration with any subset of name and
   * email filled in.
   */
  private data class ActionNavigationShopToRegisterFragment(
    val fromFavorites: Boolean = false,
    val userFirstName: String? = null,
    val userLastName: String? = null,
    val userEmail: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_navigation_shop_to_registerFragment

    /**
     * fromFavorites is always written as a primitive, while each missing user field becomes a null
     * string entry.
     */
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
   * Each actionNavigationShopTo function wraps its parameters in the matching private class, with
   * the same defaults, so omitted arguments resolve the same way whichever entry point is used.
   */
  companion object {
    fun actionNavigationShopToProductDetailFragment(productId: String,
        fromDetail: Boolean = false): NavDirections =
        ActionNavigationShopToProductDetailFragment(productId, fromDetail)

    fun actionNavigationShopToCategoryFragment(catalogPosition: Int, categoryPosition: Int,
        subCategoryPosition: Int, searchNavigation: Boolean = false): NavDirections =
        ActionNavigationShopToCategoryFragment(
      catalogPosition, categoryPosition, subCategoryPosition, searchNavigation)

    /**
     * ActionOnlyNavDirections carries only the action id; its getArguments returns an empty
     * Bundle, so the reset screen receives no arguments from this route.
     */
    fun actionNavigationShopToResetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_shop_to_resetFragment)

    fun actionNavigationShopToRestoreFragment(token: String? = null): NavDirections =
        ActionNavigationShopToRestoreFragment(token)

    /**
     * The basket route carries no arguments, like the reset, lookbook, recently viewed and
     * configuration routes.
     */
    fun actionNavigationShopToBasketFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_shop_to_basketFragment)

    fun actionNavigationShopToWebViewFragment(webTitle: String?, webUrl: String, orderNo: String? =
        null, orderToken: String? = null): NavDirections =
        ActionNavigationShopToWebViewFragment(webTitle, webUrl, orderNo, orderToken)

    fun actionNavigationShopToNavigationLookbook(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_shop_to_navigation_lookbook)

    fun actionNavigationShopToHomeProductsFragment(productCodes: String): NavDirections =
        ActionNavigationShopToHomeProductsFragment(productCodes)

    fun actionNavigationShopToNavigationSearch(categoryId: String? = ""): NavDirections =
        ActionNavigationShopToNavigationSearch(categoryId)

    fun actionNavigationShopToRecentlyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_shop_to_recentlyFragment)

    fun actionNavigationShopToNavigationAccount(isLanguageChange: Boolean = false): NavDirections =
        ActionNavigationShopToNavigationAccount(isLanguageChange)

    fun actionNavigationShopToConfirmationFragment(orderNumber: String? = null): NavDirections =
        ActionNavigationShopToConfirmationFragment(orderNumber)

    fun actionNavigationShopToConfigurationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_shop_to_configurationFragment)

    fun actionNavigationShopToProductViewPagerFragment(productPosition: Int,
        productIds: ProductIdList? = null, refinementsList: RefinementsList? = null, fromCatalog:
        Boolean = false, productViewPagerParams: ProductViewPagerParams? = null, productSelected:
        String? = null): NavDirections = ActionNavigationShopToProductViewPagerFragment(
      productPosition, productIds, refinementsList, fromCatalog, productViewPagerParams,
      productSelected)

    fun actionNavigationShopToRegisterFragment(fromFavorites: Boolean = false, userFirstName:
        String? = null, userLastName: String? = null, userEmail: String? = null): NavDirections =
        ActionNavigationShopToRegisterFragment(fromFavorites, userFirstName, userLastName, userEmail)

    /**
     * The actionGlobal functions add no logic here: their action ids and Bundles are whatever
     * NavDashboardDirections builds. Only the actionNavigationShopTo functions use this file's own
     * ids.
     */
    fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    fun actionGlobalResetFragment(): NavDirections =
        NavDashboardDirections.actionGlobalResetFragment()

    fun actionGlobalLoginFragment(): NavDirections =
        NavDashboardDirections.actionGlobalLoginFragment()

    /**
     * Same parameters and defaults as actionNavigationShopToProductViewPagerFragment, but the
     * result comes from NavDashboardDirections rather than the local class.
     */
    fun actionGlobalProductViewPagerFragment(productPosition: Int, productIds: ProductIdList? =
        null, refinementsList: RefinementsList? = null, fromCatalog: Boolean = false,
        productViewPagerParams: ProductViewPagerParams? = null, productSelected: String? = null):
        NavDirections = NavDashboardDirections.actionGlobalProductViewPagerFragment(productPosition,
        productIds, refinementsList, fromCatalog, productViewPagerParams, productSelected)

    fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false):
        NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId,
        fromDetail)

    fun actionGlobalShopTheLook(productId: String): NavDirections =
        NavDashboardDirections.actionGlobalShopTheLook(productId)

    fun actionGlobalCategoryFragment(catalogPosition: Int, categoryPosition: Int,
        subCategoryPosition: Int, searchNavigation: Boolean = false): NavDirections =
        NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition, categoryPosition,
        subCategoryPosition, searchNavigation)

    /**
     * The SingleTop variant takes the same arguments as actionGlobalCategoryFragment; the two
     * differ only in the action NavDashboardDirections returns.
     */
    fun actionGlobalCategoryFragmentSingleTop(catalogPosition: Int, categoryPosition: Int,
        subCategoryPosition: Int, searchNavigation: Boolean = false): NavDirections =
        NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition,
        categoryPosition, subCategoryPosition, searchNavigation)

    fun actionGlobalNavigationShop(): NavDirections =
        NavDashboardDirections.actionGlobalNavigationShop()

    /**
     * Only fromBasket has a default. selectedColor, sizesUrl, selectedSize and productVariations
     * must be passed, even when they are null.
     */
    fun actionGlobalProductBottomSheetDialog(selectedColor: String?, sizesUrl: String?,
        selectedSize: String?, productVariations: ProductDetailVariation?, isColor: Boolean,
        fromBasket: Boolean = false): NavDirections =
        NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor, sizesUrl,
        selectedSize, productVariations, isColor, fromBasket)

    /**
     * personalizationTextLimit has no default but follows a defaulted parameter, so a caller that
     * omits personalizationExtras must pass the limit and any later argument by name.
     */
    fun actionGlobalPersonalisationBottomSheetDialog(editPrice: String,
        personalizationExtras: ProductDetailPersonalizationVariation? = null,
        personalizationTextLimit: Int, orderable: Boolean = false): NavDirections =
        NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice,
        personalizationExtras, personalizationTextLimit, orderable)

    fun actionGlobalRegisterFragment(fromFavorites: Boolean = false, userFirstName: String? = null,
        userLastName: String? = null, userEmail: String? = null): NavDirections =
        NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites, userFirstName,
        userLastName, userEmail)

    /**
     * Takes the same registration fields as actionGlobalRegisterFragment; only the returned action
     * differs.
     */
    fun actionGlobalRegisterFragmentSingleTop(fromFavorites: Boolean = false, userFirstName: String?
        = null, userLastName: String? = null, userEmail: String? = null): NavDirections =
        NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites, userFirstName,
        userLastName, userEmail)

    fun actionGlobalWebViewFragment(webTitle: String?, webUrl: String, orderNo: String? = null,
        orderToken: String? = null): NavDirections =
        NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo, orderToken)

    /**
     * Takes no arguments and returns whatever NavDashboardDirections builds for the purchases
     * screen.
     */
    fun actionGlobalMyPurchasesFragment(): NavDirections =
        NavDashboardDirections.actionGlobalMyPurchasesFragment()
  }
}
