/*
 * Builds the navigation requests for leaving the product pager screen. Each companion function
 * returns a NavDirections object that pairs an action id from R with a Bundle of arguments. Five
 * local actions use the private data classes declared here, and their getArguments writes each
 * property under a key equal to its name. The basket action carries no arguments. Every function
 * whose name starts with actionGlobal passes its parameters unchanged to the matching
 * NavDashboardDirections function. A caller hands the returned object to a NavController, and the
 * Bundle is built anew on each getArguments call, not when the object is created.
 */
package com.calrebex.parfois.ui.dashboard.shop.product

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
 * The private constructor stops anyone from creating this class, so the companion functions are
 * the only way in.
 */
class ProductViewPagerFragmentDirections private constructor() {
  /**
   * Being a data class, two instances holding the same four values compare equal. Calling the
   * factory with no arguments gives fromFavorites false and all three name fields null.
   */
  private data class ActionProductViewPagerFragmentToRegisterFragment(
    val fromFavorites: Boolean = false,
    val userFirstName: String? = null,
    val userLastName: String? = null,
    val userEmail: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_productViewPagerFragment_to_registerFragment

    /**
     * Null names are stored as null values under their keys rather than left out, so the Bundle
     * always holds all four keys.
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
   * webUrl is the only property that must be non-null. The title and both order fields may be
   * null.
   */
  private data class ActionProductViewPagerFragmentToWebViewFragment(
    public val webTitle: String?,
    public val webUrl: String,
    public val orderNo: String? = null,
    public val orderToken: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_productViewPagerFragment_to_webViewFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("webTitle", this.webTitle)
      result.putString("webUrl", this.webUrl)
      result.putString("orderNo", this.orderNo)
      result.putString("orderToken", this.orderToken)
      return result
    }
  }

  private data class ActionProductViewPagerFragmentToProductDetailFragment(
    public val productId: String,
    public val fromDetail: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_productViewPagerFragment_to_productDetailFragment

    /**
     * For example, productId "A1" with the default flag yields a Bundle of productId = "A1" and
     * fromDetail = false.
     */
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("productId", this.productId)
      result.putBoolean("fromDetail", this.fromDetail)
      return result
    }
  }

  /**
   * personalizationTextLimit has no default but comes after a defaulted parameter. A positional
   * call must therefore supply personalizationExtras as well, or use named arguments.
   */
  private data class ActionProductViewPagerFragmentToPersonalisationBottomSheetDialog(
    public val editPrice: String,
    public val personalizationExtras: ProductDetailPersonalizationVariation? = null,
    public val personalizationTextLimit: Int,
    public val orderable: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_productViewPagerFragment_to_personalisationBottomSheetDialog

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("editPrice", this.editPrice)
      // The test is made on the class object, not on the value, so every call takes the same
      // branch. A null personalizationExtras passes the nullable cast and is stored as null.
      if (Parcelable::class.java.isAssignableFrom(ProductDetailPersonalizationVariation::class.java)
          ) {
        result.putParcelable("personalizationExtras",
            this.personalizationExtras as Parcelable?)
      } else if(Serializable::class.java.isAssignableFrom(ProductDetailPersonalizationVariation::class.java)) {
        result.putSerializable("personalizationExtras",
            this.personalizationExtras as Serializable?)
      }
      result.putInt("personalizationTextLimit", this.personalizationTextLimit)
      result.putBoolean("orderable", this.orderable)
      return result
    }
  }

  private data class ActionProductViewPagerFragmentToProductBottomSheetDialog(
    public val selectedColor: String?,
    public val sizesUrl: String?,
    public val selectedSize: String?,
    public val productVariations: ProductDetailVariation?,
    public val isColor: Boolean,
    public val fromBasket: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_productViewPagerFragment_to_productBottomSheetDialog

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("selectedColor", this.selectedColor)
      result.putString("sizesUrl", this.sizesUrl)
      result.putString("selectedSize", this.selectedSize)
      // This uses the same Parcelable-first, then Serializable choice as the personalization
      // action. Here a type that is neither makes getArguments throw
      // UnsupportedOperationException, so the error shows up when the navigation runs, not when
      // the factory is called.
      if (Parcelable::class.java.isAssignableFrom(ProductDetailVariation::class.java)) {
        result.putParcelable("productVariations", this.productVariations as Parcelable?)
      } else if(Serializable::class.java.isAssignableFrom(ProductDetailVariation::class.java)) {
        result.putSerializable("productVariations", this.productVariations as Serializable?)
      } else {
        throw UnsupportedOperationException(ProductDetailVariation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // isColor has no default and must always be given. fromBasket defaults to false.
      result.putBoolean("isColor", this.isColor)
      result.putBoolean("fromBasket", this.fromBasket)
      return result
    }
  }

  /**
   * Each factory is declared to return NavDirections, which keeps the private data classes hidden
   * from callers. Parameter names, order and defaults match the constructors they wrap.
   */
  companion object {
    public fun actionProductViewPagerFragmentToWebViewFragment(
      webTitle: String?,
      webUrl: String,
      orderNo: String? = null,
      orderToken: String? = null
    ): NavDirections = ActionProductViewPagerFragmentToWebViewFragment(
        webTitle,
        webUrl,
        orderNo,
        orderToken)

    /**
     * This takes the same parameters as actionGlobalProductDetailFragment below, but it uses this
     * screen's own action id instead of delegating.
     */
    public fun actionProductViewPagerFragmentToProductDetailFragment(
      productId: String,
      fromDetail: Boolean = false
    ): NavDirections = ActionProductViewPagerFragmentToProductDetailFragment(productId, fromDetail)

    public fun actionProductViewPagerFragmentToPersonalisationBottomSheetDialog(
      editPrice: String,
      personalizationExtras: ProductDetailPersonalizationVariation? = null,
      personalizationTextLimit: Int,
      orderable: Boolean = false
    ): NavDirections = ActionProductViewPagerFragmentToPersonalisationBottomSheetDialog(editPrice,
        personalizationExtras, personalizationTextLimit, orderable)

    /**
     * All six arguments are passed positionally, so swapping selectedColor and selectedSize at a
     * call site compiles without error and puts the values under the wrong keys.
     */
    public fun actionProductViewPagerFragmentToProductBottomSheetDialog(
      selectedColor: String?,
      sizesUrl: String?,
      selectedSize: String?,
      productVariations: ProductDetailVariation?,
      isColor: Boolean,
      fromBasket: Boolean = false
    ): NavDirections = ActionProductViewPagerFragmentToProductBottomSheetDialog(selectedColor,
        sizesUrl, selectedSize, productVariations, isColor, fromBasket)

    public fun actionProductViewPagerFragmentToRegisterFragment(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null
    ): NavDirections = ActionProductViewPagerFragmentToRegisterFragment(fromFavorites,
        userFirstName, userLastName, userEmail)

    /**
     * ActionOnlyNavDirections carries only the action id, so the basket destination receives no
     * arguments from this screen.
     */
    public fun actionProductViewPagerFragmentToBasketFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productViewPagerFragment_to_basketFragment)

    /**
     * From here on, each function forwards its arguments unchanged and returns whatever
     * NavDashboardDirections builds.
     */
    public fun actionGlobalResetFragment(): NavDirections =
        NavDashboardDirections.actionGlobalResetFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavDashboardDirections.actionGlobalLoginFragment()

    /**
     * Only productPosition is required. The list, refinements, params and selected product default
     * to null, and fromCatalog defaults to false.
     */
    public fun actionGlobalProductViewPagerFragment(
      productPosition: Int,
      productIds: ProductIdList? = null,
      refinementsList: RefinementsList? = null,
      fromCatalog: Boolean = false,
      productViewPagerParams: ProductViewPagerParams? = null,
      productSelected: String? = null
    ): NavDirections = NavDashboardDirections.actionGlobalProductViewPagerFragment(productPosition,
        productIds, refinementsList, fromCatalog, productViewPagerParams, productSelected)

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
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition,
        categoryPosition, subCategoryPosition, searchNavigation)

    public fun actionGlobalNavigationShop(): NavDirections =
        NavDashboardDirections.actionGlobalNavigationShop()

    /**
     * This mirrors the local product bottom sheet factory parameter for parameter, but the action
     * comes from NavDashboardDirections.
     */
    public fun actionGlobalProductBottomSheetDialog(
      selectedColor: String?,
      sizesUrl: String?,
      selectedSize: String?,
      productVariations: ProductDetailVariation?,
      isColor: Boolean,
      fromBasket: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor,
        sizesUrl, selectedSize, productVariations, isColor, fromBasket)

    /**
     * As with the local personalisation action, personalizationTextLimit must be passed even
     * though the parameter before it has a default.
     */
    public fun actionGlobalPersonalisationBottomSheetDialog(
      editPrice: String,
      personalizationExtras: ProductDetailPersonalizationVariation? = null,
      personalizationTextLimit: Int,
      orderable: Boolean = false
    ): NavDirections =
        NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice,
        personalizationExtras, personalizationTextLimit, orderable)

    public fun actionGlobalRegisterFragment(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null
    ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites,
        userFirstName, userLastName, userEmail)

    /**
     * The argument set matches the local web view action: only webUrl is non-null, and the order
     * fields default to null.
     */
    public fun actionGlobalWebViewFragment(
      webTitle: String?,
      webUrl: String,
      orderNo: String? = null,
      orderToken: String? = null
    ): NavDirections = NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo,
        orderToken)

    public fun actionGlobalMyPurchasesFragment(): NavDirections =
        NavDashboardDirections.actionGlobalMyPurchasesFragment()

    public fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    /**
     * This takes exactly the parameters of actionGlobalCategoryFragment and differs only in which
     * NavDashboardDirections function it calls.
     */
    public fun actionGlobalCategoryFragmentSingleTop(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false
    ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition,
        categoryPosition, subCategoryPosition, searchNavigation)

    /**
     * This takes the same parameters and defaults as actionGlobalRegisterFragment and differs only
     * in the delegated NavDashboardDirections function.
     */
    public fun actionGlobalRegisterFragmentSingleTop(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null
    ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites,
        userFirstName, userLastName, userEmail)
  }
}
