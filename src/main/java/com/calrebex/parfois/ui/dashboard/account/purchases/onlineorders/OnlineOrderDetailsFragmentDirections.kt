/*
 * Offers the global navigation actions available from the online order details screen, as calls on
 * a class that cannot be instantiated. Each function forwards its arguments unchanged to the
 * matching NavDashboardDirections action and returns the NavDirections that call builds, so
 * destination and argument handling live there. Kotlin default values declared here are filled in
 * before the call is forwarded.
 */
package com.calrebex.parfois.ui.dashboard.account.purchases.onlineorders

import androidx.navigation.NavDirections
import com.calrebex.parfois.NavDashboardDirections
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.domain.products.ProductDetailVariation
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.RefinementsList

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
class OnlineOrderDetailsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalBasketFragment(): NavDirections = NavDashboardDirections.actionGlobalBasketFragment()

        fun actionGlobalResetFragment(): NavDirections = NavDashboardDirections.actionGlobalResetFragment()

        fun actionGlobalLoginFragment(): NavDirections = NavDashboardDirections.actionGlobalLoginFragment()

        /**
         * productPosition is the only argument without a default. A call such as
         * actionGlobalProductViewPagerFragment(3) forwards position 3 with null lists, null
         * params, null selection and fromCatalog false.
         */
        fun actionGlobalProductViewPagerFragment(
            productPosition: Int,
            productIds: ProductIdList? = null,
            refinementsList: RefinementsList? = null,
            fromCatalog: Boolean = false,
            productViewPagerParams: ProductViewPagerParams? = null,
            productSelected: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalProductViewPagerFragment(
                productPosition,
                productIds,
                refinementsList,
                fromCatalog,
                productViewPagerParams,
                productSelected
            )

        /**
         * fromDetail defaults to false, so actionGlobalProductDetailFragment(id) and
         * actionGlobalProductDetailFragment(id, false) forward the same values.
         */
        fun actionGlobalProductDetailFragment(productId: String, fromDetail: Boolean = false):
                NavDirections = NavDashboardDirections.actionGlobalProductDetailFragment(productId,
            fromDetail)

        fun actionGlobalShopTheLook(productId: String): NavDirections = NavDashboardDirections
            .actionGlobalShopTheLook(productId)

        fun actionGlobalCategoryFragment(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragment(catalogPosition,
            categoryPosition,subCategoryPosition,searchNavigation)

        /**
         * Takes the same four arguments as actionGlobalCategoryFragment but forwards them to a
         * separate action, actionGlobalCategoryFragmentSingleTop.
         */
        fun actionGlobalCategoryFragmentSingleTop(
            catalogPosition: Int,
            categoryPosition: Int,
            subCategoryPosition: Int,
            searchNavigation: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalCategoryFragmentSingleTop(catalogPosition,
            categoryPosition,subCategoryPosition,searchNavigation)

        fun actionGlobalNavigationShop(): NavDirections = NavDashboardDirections.actionGlobalNavigationShop()

        /**
         * selectedColor, sizesUrl, selectedSize, productVariations and isColor have no defaults
         * and must all be passed, as null where the type allows it; only fromBasket may be left
         * out.
         */
        fun actionGlobalProductBottomSheetDialog(
            selectedColor: String?,
            sizesUrl: String?,
            selectedSize: String?,
            productVariations: ProductDetailVariation?,
            isColor: Boolean,
            fromBasket: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalProductBottomSheetDialog(selectedColor,
            sizesUrl,selectedSize,productVariations,isColor,fromBasket)

        /**
         * personalizationExtras has a default but comes before the required
         * personalizationTextLimit. A caller who skips it must therefore pass
         * personalizationTextLimit, and any later argument, by name.
         */
        fun actionGlobalPersonalisationBottomSheetDialog(
            editPrice: String,
            personalizationExtras: ProductDetailPersonalizationVariation? = null,
            personalizationTextLimit: Int,
            orderable: Boolean = false
        ): NavDirections = NavDashboardDirections.actionGlobalPersonalisationBottomSheetDialog(editPrice,
            personalizationExtras,personalizationTextLimit,orderable)

        fun actionGlobalRegisterFragment(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragment(fromFavorites,
            userFirstName,userLastName,userEmail)

        fun actionGlobalRegisterFragmentSingleTop(
            fromFavorites: Boolean = false,
            userFirstName: String? = null,
            userLastName: String? = null,
            userEmail: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalRegisterFragmentSingleTop(fromFavorites,
            userFirstName,userLastName,userEmail)

        /**
         * webTitle is nullable yet has no default, so it must always be passed, possibly as null.
         * orderNo and orderToken default to null and are forwarded as null when omitted.
         */
        fun actionGlobalWebViewFragment(
            webTitle: String?,
            webUrl: String,
            orderNo: String? = null,
            orderToken: String? = null
        ): NavDirections = NavDashboardDirections.actionGlobalWebViewFragment(webTitle,webUrl,orderNo,orderToken)

        fun actionGlobalMyPurchasesFragment(): NavDirections = NavDashboardDirections.actionGlobalMyPurchasesFragment()
    }
}
