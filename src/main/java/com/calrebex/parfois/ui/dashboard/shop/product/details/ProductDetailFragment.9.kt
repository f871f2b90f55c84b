package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.FragmentProductDetailBinding
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.commons.visibleOrNot
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailFragment : Fragment() {
    private lateinit var binding: FragmentProductDetailBinding
    private lateinit var productDetail: ProductDetail
    private lateinit var productId: String
    private var productSelected: String? = null
    private var wantToBuy = false
    private fun openPersonalisationBottomSheetDialog() {
        val fragmentManager = requireActivity().supportFragmentManager
        // Registered on the activity's fragment manager before navigating, so the result from the
        // bottom sheet is caught; it is tied to viewLifecycleOwner and is removed when this view
        // is destroyed.
        fragmentManager.setFragmentResultListener(
            "Personalization_Request", viewLifecycleOwner
        ) { _, bundle: Bundle ->
            val result = bundle.getString("Personalization_Text_Bundle")
            val colorResult = bundle.getString("Personalization_Color_Bundle")
            val colorIdResult =
                bundle.getString("Personalization_Color_IdBundle")
            val fontResult = bundle.getString("Personalization_Font_Bundle")
            val fontIdResult = bundle.getString("Personalization_Font_Id_Bundle")
            // Only text and colour are required; font and the ids may be null. Nothing is added
            // while productId is empty.
            if (result != null && colorResult != null && productId.isNotEmpty()) {
                viewModel.addProductToBasket(
                    productDetail.id,
                    result,
                    colorResult,
                    colorIdResult,
                    fontResult,
                    fontIdResult,
                    productDetail.color
                )
                sendAddToCardAnalytics()
                showAddBasketLottie()
                wantToBuy = false
            }
            // Shared personalization state is cleared whether or not the product was added, so the
            // next sheet starts empty.
            dashboardViewModel.personalizationText.postValue(null)
            dashboardViewModel.personalizationColor.set(null)
            dashboardViewModel.personalizationFont.set(null)
            binding.bottomButtonsContent.visibleOrNot(true)
        }
        val price =
            productDetail.options.firstOrNull { it.id == "personalized" }?.price
        // String.format uses the default locale, so a comma decimal separator is turned into a
        // dot: 12.5 gives "12,50" and then "12.50", followed by the currency.
        var priceText = String.format("%.2f", price)
        priceText = priceText.replace(",", ".")
        priceText += productDetail.currency
        val personalizationExtras = ProductDetailPersonalizationVariation(
            personalizationColors = productDetail.personalizationColors,
            personalizationFonts = productDetail.personalizationFonts
        )
        commonGalleriesViewModel.setCurrentItem(productDetail.imagePersonalizationPosition)
        val bundle = Bundle()
        bundle.putString(
            "editPrice",
            priceText
        )
        bundle.putParcelable(
            "personalizationExtras",
            personalizationExtras
        )
        bundle.putInt(
            "personalizationTextLimit",
            productDetail.personalizationTextLimit
        )
        bundle.putBoolean(
            "orderable",
            productDetail.orderable
        )
        findNavController().navigate(
            R.id.action_global_personalisationBottomSheetDialog,
            bundle
        )
    }

    // Returns the id of the variant with the given colour and the current size, if any.
    fun getUpdateProductId(productCode: String, isColor: Boolean): String {
        var productForSelectedColor = productCode
        // If this is not a colour change or the detail is not loaded yet, the given code is
        // returned unchanged.
        if (isColor && ::productDetail.isInitialized) {
            productDetail.allVariants?.let { variants ->
                for (variant in variants) {
                    // Only a variant with the same size qualifies. If several match, the last one
                    // wins. If none match, the input is returned.
                    if (variant.values.color == productCode && productDetail.size == variant.values.size) {
                        productForSelectedColor = variant.productId
                    }
                }
            }
        }
        return productForSelectedColor
    }

    private fun navigateToRegister() {
        findNavController().navigate(
            R.id.action_global_registerFragment
        )
    }

    private fun navigateToShopTheLook(productCode: String) {
        val bundle = Bundle()
        bundle.putString("productId", productCode)
        // Back is dispatched first, so the detail screen is left before shop-the-look opens.
        activity?.onBackPressedDispatcher?.onBackPressed()
        findNavController().navigate(R.id.action_global_shopTheLook, bundle)
    }

    private fun navigateToWebViewFragment(sizeWeb: String) {
        val bundle = Bundle()
        val title = getString(R.string.itemDetail_sizeGuide)
        bundle.putString("webTitle", title)
        val url = viewModel.getSizesLink(sizeWeb)
        bundle.putString("webUrl", url)
        bundle.putString("orderNo", null)
        bundle.putString("orderToken", null)
        findNavController().navigate(
            R.id.action_global_webViewFragment,
            bundle
        )
    }

    fun getProductDetailContent(productCode: String?) {
        productCode?.let {
            // A null or empty code triggers no request.
            if (it.isNotEmpty()) {
                viewModel.getProductDetailContent(productCode)
            }
        }
    }

    private fun updateViewPagerDimensions() {
        binding.tvProductName.text = productDetail.name
        binding.lyCustomProduct.visibleOrGone(productDetail.customProductCharactersLength > 0)
        binding.lyPriceFuture.visibleOrGone(productDetail.priceAnticipated != null && productDetail.priceConfig.messageEnabled)
    }

    companion object {
        fun newInstance(productId: String, productSelected: String?): Fragment {
            val productDetailFragment = ProductDetailFragment()
            // Fields set here are lost if the fragment is recreated. Only productId and the
            // viewPagerDetail flag also go into arguments, which survive recreation.
            productDetailFragment.productId = productId
            productDetailFragment.productSelected = productSelected
            val args = Bundle()
            args.putString("productId", productId)
            args.putBoolean("viewPagerDetail", true)
            productDetailFragment.arguments = args
            return productDetailFragment
        }
    }
}
