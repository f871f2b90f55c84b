/*
 * Builds the NavDirections values that the product detail screen passes to navigation: each action
 * pairs a destination action id with a Bundle of arguments. Local actions are private data classes
 * that write their fields into a Bundle under fixed string keys, which must match the argument
 * names the target destination reads. The companion factories create these classes, or return
 * ActionOnlyNavDirections when there are no arguments. Global actions are forwarded unchanged to
 * NavDashboardDirections. No state is shared between calls, and the local factories build a new
 * value each time.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.details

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
 * The private constructor stops instances of the outer class from being created, so every entry
 * point is a companion function.
 */
class ProductDetailFragmentDirections private constructor() {
  /**
   * Arguments for the size and colour bottom sheet; as a data class, two instances with equal
   * fields are equal and have the same hash.
   */
  private data class ActionProductDetailFragmentToProductBottomSheetDialog(
    public val selectedColor: String?,
    public val sizesUrl: String?,
    public val selectedSize: String?,
    public val productVariations: ProductDetailVariation?,
    public val isColor: Boolean,
    public val fromBasket: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_productDetailFragment_to_productBottomSheetDialog

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // Bundle.putString accepts null, so a null colour, sizes URL or size is stored as a null
        // entry under its key rather than being left out.
        result.putString("selectedColor", this.selectedColor)
        result.putString("sizesUrl", this.sizesUrl)
        result.putString("selectedSize", this.selectedSize)
        // The check looks at the declared class, not the runtime value, so every call takes the
        // same branch; a null productVariations still goes through putParcelable as a null entry.
        // If the class implemented neither interface, every call to getArguments would throw.
        if (Parcelable::class.java.isAssignableFrom(ProductDetailVariation::class.java)) {
          result.putParcelable("productVariations", this.productVariations as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductDetailVariation::class.java)) {
          result.putSerializable("productVariations", this.productVariations as Serializable?)
        } else {
          throw UnsupportedOperationException(ProductDetailVariation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isColor", this.isColor)
        // fromBasket defaults to false, so a caller that leaves it out still writes an explicit
        // false into the Bundle.
        result.putBoolean("fromBasket", this.fromBasket)
        return result
      }
  }

  /**
   * Arguments for the action that leads from the detail screen back to a detail destination,
   * usually with a different productId.
   */
  private data class ActionProductDetailFragmentSelf(
    public val productId: String,
    public val fromDetail: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_productDetailFragment_self

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("productId", this.productId)
        result.putBoolean("fromDetail", this.fromDetail)
        return result
      }
  }

  /**
   * webUrl is the only required argument here. orderNo and orderToken default to null and are
   * still written as null entries, so the receiver always finds all four keys.
   */
  private data class ActionProductDetailFragmentToWebViewFragment(
    public val webTitle: String?,
    public val webUrl: String,
    public val orderNo: String? = null,
    public val orderToken: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_productDetailFragment_to_webViewFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("webTitle", this.webTitle)
        result.putString("webUrl", this.webUrl)
        result.putString("orderNo", this.orderNo)
        result.putString("orderToken", this.orderToken)
        return result
      }
  }

  /**
   * Every field has a default, so the empty call actionProductDetailFragmentToRegisterFragment()
   * gives fromFavorites false and three null name and email strings.
   */
  private data class ActionProductDetailFragmentToRegisterFragment(
    public val fromFavorites: Boolean = false,
    public val userFirstName: String? = null,
    public val userLastName: String? = null,
    public val userEmail: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_productDetailFragment_to_registerFragment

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
   * personalizationExtras has a default but comes before the required personalizationTextLimit. A
   * positional call must therefore pass the extras, and leaving them out means naming
   * personalizationTextLimit.
   */
  private data class ActionProductDetailFragmentToPersonalisationBottomSheetDialog(
    public val editPrice: String,
    public val personalizationExtras: ProductDetailPersonalizationVariation? = null,
    public val personalizationTextLimit: Int,
    public val orderable: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_productDetailFragment_to_personalisationBottomSheetDialog

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("editPrice", this.editPrice)
        if (Parcelable::class.java.isAssignableFrom(ProductDetailPersonalizationVariation::class.java)) {
          result.putParcelable("personalizationExtras",
              this.personalizationExtras as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductDetailPersonalizationVariation::class.java)) {
          result.putSerializable("personalizationExtras",
              this.personalizationExtras as Serializable?)
        }
        // The limit is stored as given, with no range check here, so zero or negative values reach
        // the receiver unchanged.
        result.putInt("personalizationTextLimit", this.personalizationTextLimit)
        result.putBoolean("orderable", this.orderable)
        return result
      }
  }

  /**
   * Each factory is declared to return the NavDirections interface, so callers cannot reach the
   * private data classes and only see an action id and a Bundle.
   */
  public companion object {
    /**
     * For example, passing ("red", null, "M", v, true) gives a Bundle with selectedColor "red",
     * sizesUrl null, selectedSize "M", productVariations v, isColor true and fromBasket false.
     */
    public fun actionProductDetailFragmentToProductBottomSheetDialog(
      selectedColor: String?,
      sizesUrl: String?,
      selectedSize: String?,
      productVariations: ProductDetailVariation?,
      isColor: Boolean,
      fromBasket: Boolean = false,
    ): NavDirections =
        ActionProductDetailFragmentToProductBottomSheetDialog(selectedColor, sizesUrl, selectedSize,
        productVariations, isColor, fromBasket)

    /**
     * fromDetail defaults to false, so the one-argument call actionProductDetailFragmentSelf(id)
     * writes productId id and fromDetail false.
     */
    public fun actionProductDetailFragmentSelf(productId: String, fromDetail: Boolean = false):
        NavDirections = ActionProductDetailFragmentSelf(productId, fromDetail)

    public fun actionProductDetailFragmentToWebViewFragment(
      webTitle: String?,
      webUrl: String,
      orderNo: String? = null,
      orderToken: String? = null,
    ): NavDirections = ActionProductDetailFragmentToWebViewFragment(webTitle, webUrl, orderNo,
        orderToken)

    /**
     * The basket action takes no arguments. ActionOnlyNavDirections carries only the action id and
     * returns an empty Bundle.
     */
    public fun actionProductDetailFragmentToBasketFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productDetailFragment_to_basketFragment)

    public fun actionProductDetailFragmentToRegisterFragment(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null,
    ): NavDirections =
        ActionProductDetailFragmentToRegisterFragment(fromFavorites, userFirstName, userLastName,
        userEmail)

    public fun actionProductDetailFragmentToPersonalisationBottomSheetDialog(
      editPrice: String,
      personalizationExtras: ProductDetailPersonalizationVariation? = null,
      personalizationTextLimit: Int,
      orderable: Boolean = false,
    ): NavDirections =
        ActionProductDetailFragmentToPersonalisationBottomSheetDialog(editPrice,
        personalizationExtras, personalizationTextLimit, orderable)

    /**
     * From here on, the global actions pass their arguments straight to NavDashboardDirections,
     * which supplies both the action id and the Bundle.
     */
    public fun actionGlobalBasketFragment(): NavDirections =
        NavDashboardDirections.actionGlobalBasketFragment()

    public fun actionGlobalResetFragment(): NavDirections =
        NavDashboardDirections.actionGlobalResetFragment()

    public fun actionGlobalLoginFragment(): NavDirections =
        NavDashboardDirections.actionGlobalLoginFragment()

    /**
     * Only productPosition is required; every other argument defaults to null or false before it
     * is forwarded.
     */
    public fun actionGlobalProductViewPagerFragment(
      productPosition: Int,
      productIds: ProductIdList? = null,
      refinementsList: RefinementsList? = null,
      fromCatalog: Boolean = false,
      productViewPagerParams: ProductViewPagerParams? = null,
      productSelected: String? = null,
    ): NavDirections =
        NavDashboardDirections.actionGlobalProductViewPagerFragment(productPosition, productIds,
        refinementsList, fromCatalog, productViewPagerParams, productSelected)

    /**
     * Takes the same arguments as actionProductDetailFragmentSelf, but returns the dashboard's
     * global action instead of this screen's local self action.
     */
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
    ): NavDirections =
        NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition, categoryPosition,
        subCategoryPosition, searchNavigation)

    /**
     * Its parameters match actionGlobalCategoryFragment exactly; the two differ only in which
     * NavDashboardDirections function they call.
     */
    public fun actionGlobalCategoryFragmentSingleTop(
      catalogPosition: Int,
      categoryPosition: Int,
      subCategoryPosition: Int,
      searchNavigation: Boolean = false,
    ): NavDirections =
        NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition,
        categoryPosition, subCategoryPosition, searchNavigation)

    public fun actionGlobalNavigationShop(): NavDirections =
        NavDashboardDirections.actionGlobalNavigationShop()

    /**
     * Its parameters match the local actionProductDetailFragmentToProductBottomSheetDialog; the
     * caller's choice between them only decides which action id is used.
     */
    public fun actionGlobalProductBottomSheetDialog(
      selectedColor: String?,
      sizesUrl: String?,
      selectedSize: String?,
      productVariations: ProductDetailVariation?,
      isColor: Boolean,
      fromBasket: Boolean = false,
    ): NavDirections =
        NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor, sizesUrl,
        selectedSize, productVariations, isColor, fromBasket)

    /**
     * The same defaulted-before-required order as the local personalisation action applies, so
     * skipping personalizationExtras needs named arguments here too.
     */
    public fun actionGlobalPersonalisationBottomSheetDialog(
      editPrice: String,
      personalizationExtras: ProductDetailPersonalizationVariation? = null,
      personalizationTextLimit: Int,
      orderable: Boolean = false,
    ): NavDirections =
        NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice,
        personalizationExtras, personalizationTextLimit, orderable)

    public fun actionGlobalRegisterFragment(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null,
    ): NavDirections =
        NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites, userFirstName,
        userLastName, userEmail)

    /**
     * Its parameters and defaults match actionGlobalRegisterFragment; only the forwarded
     * NavDashboardDirections function differs.
     */
    public fun actionGlobalRegisterFragmentSingleTop(
      fromFavorites: Boolean = false,
      userFirstName: String? = null,
      userLastName: String? = null,
      userEmail: String? = null,
    ): NavDirections =
        NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites, userFirstName,
        userLastName, userEmail)

    /**
     * Forwards the same four web view arguments as the local action, with webUrl again the only
     * required one.
     */
    public fun actionGlobalWebViewFragment(
      webTitle: String?,
      webUrl: String,
      orderNo: String? = null,
      orderToken: String? = null,
    ): NavDirections =
        NavDashboardDirections.actionGlobalWebViewFragment(webTitle, webUrl, orderNo, orderToken)

    /**
     * A no-argument action forwarded directly, so the caller supplies nothing for it.
     */
    public fun actionGlobalMyPurchasesFragment(): NavDirections =
        NavDashboardDirections.actionGlobalMyPurchasesFragment()
  }
}
