package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.calrebex.parfois.R
import com.calrebex.parfois.databinding.FragmentProductDetailBinding
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.commons.visibleOrGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment() {
    private val viewModel: ProductDetailsViewModel by viewModels()

    private var productId: String? = null
    private lateinit var binding: FragmentProductDetailBinding
    private lateinit var productDetail: ProductDetail
    private var viewPagerExpandedHeight: Int = 0
    private var wantToBuy: Boolean = false

    private enum class UIConstraintsStatus {
        NOT_MODIFIED,
        DETAIL_COLLAPSED,
        DETAIL_EXPANDED
    }

    private var uiConstraintsStatus: UIConstraintsStatus = UIConstraintsStatus.NOT_MODIFIED

    private fun updateUIToExpandDetails() {
        // Capture the full pager height only while the layout is untouched. After a collapse the
        // pager is shorter, so measuring again would store the wrong size.
        if (uiConstraintsStatus == UIConstraintsStatus.NOT_MODIFIED) {
            viewPagerExpandedHeight = binding.viewPagerGallery.height
        }

        // The status becomes DETAIL_EXPANDED only when this callback fires.
        updateUIExpandedDetails(binding) {
            uiConstraintsStatus = UIConstraintsStatus.DETAIL_EXPANDED
        }
        binding.run {
            viewPagerGallery.isUserInputEnabled = false
            pagerIndicator.visibleOrGone(false)
        }
        configBackPressed()
    }

    private fun updateUIToCollapseDetails(
        animDurationMillis: Long = 600L,
        onFinished: () -> Unit = {},
    ) {
        // Same rule as when expanding: the height is read once, before any change. Every later
        // collapse restores this stored value.
        if (uiConstraintsStatus == UIConstraintsStatus.NOT_MODIFIED) {
            viewPagerExpandedHeight = binding.viewPagerGallery.height
        }
        // The status becomes DETAIL_COLLAPSED, and onFinished runs, only when this callback fires,
        // not when the call returns.
        updateUICollapseDetails(binding ,viewPagerExpandedHeight ,animDurationMillis) {
            uiConstraintsStatus = UIConstraintsStatus.DETAIL_COLLAPSED
            onFinished()
        }
        binding.run {
            viewPagerGallery.isUserInputEnabled = true
            pagerIndicator.visibleOrGone(true)
        }
        configBackPressed()
    }

    private fun setUnicodeIcon(unicodeIcon: String) {
        (customText + unicodeIcon).let {
            binding.etCustomText.setText(it)
            // When the combined text is longer than customProductCharactersLength, the caret goes
            // one character before the end instead of after it.
            if(it.length <= productDetail.customProductCharactersLength) {
                binding.etCustomText.setSelection(it.length)
            } else {
                binding.etCustomText.setSelection(it.length - 1)
            }
        }
    }

    private fun addProductToBasket(productId: String, customText: String? = null, colorAnalytics: String) {
        viewModel.addProductToBasket(productId, customText, colorAnalytics = colorAnalytics)
        sendAddToCardAnalytics()
        showAddBasketLottie()
        // Reset after each add, so the flag set by openProductBottomSheetDialog covers one
        // purchase only.
        wantToBuy = false
    }

    private fun sendAddToCardAnalytics() {
        trackerDataSource.logAddToCartEvent(productDetail)
    }

    private fun sendAddFavoriteAnalytics() {
        trackerDataSource.logAddToWishlistEvent(productDetail)
    }

    private fun sendViewItemListAnalytics(productsList: List<Product>, itemListName: String, itemListId: String) {
        val locale = viewModel.getLocale()
        // A null locale is sent as an empty string. The same applies to the other analytics calls.
        trackerDataSource.logViewItemListEvent(productsList, itemListName, itemListId, locale ?: "")
    }

    private fun getProductAnalyticsParam(productDetail: ProductDetail) = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_NAME, productDetail.name)
        putString(FirebaseAnalytics.Param.ITEM_ID, productDetail.masterId)
        // The brand is fixed and the category is always sent empty.
        putString(FirebaseAnalytics.Param.ITEM_BRAND, "PARFOIS")
        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "")
        putString(FirebaseAnalytics.Param.ITEM_VARIANT, productDetail.color)
        putDouble(FirebaseAnalytics.Param.PRICE, productDetail.price)
        putString(FirebaseAnalytics.Param.CURRENCY, productDetail.currencyCode)
    }

    private fun sendSelectItemAnalytics(productsList: List<Product>,
                                        itemListName: String, itemListId: String,
                                        index: Int) {
        val locale = viewModel.getLocale()
        trackerDataSource.logSelectItemEvent(productsList, itemListName, itemListId, index,
            locale ?: "")
    }

    private fun sendViewItemAnalytics(productDetail: ProductDetail) {
        val locale = viewModel.getLocale()
        trackerDataSource.logViewItem(productDetail, locale ?: "")
    }

    private fun showAddBasketLottie() {
        binding.lottieCheck.visibleOrGone(true)
        binding.lottieCheck.playAnimation()
        // Hide the animation just before it reaches its end
        binding.lottieCheck.addAnimatorUpdateListener { v ->
            if ((((v.animatedValue ?: 0) as Float) * 100).toInt() == 98) binding.lottieCheck.visibleOrGone(false)
        }
    }

    private fun showHeartLottie() {
        binding.lottieHeart.visibleOrGone(true)
        binding.lottieHeart.playAnimation()
        // Hide the animation just before it reaches its end
        binding.lottieHeart.addAnimatorUpdateListener { v ->
            if ((((v.animatedValue ?: 0) as Float) * 100).toInt() == 97) binding.lottieHeart.visibleOrGone(false)
        }
    }

    private fun shareProductLink(shareLink: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.itemDetail_shareText))
            putExtra(Intent.EXTRA_TEXT, shareLink)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, "Share via")
        startActivity(shareIntent)
    }

    private fun navigateToProductDetail(productCode: String) {
        val bundle = Bundle().apply {
            // These keys must match the argument names the destination reads. fromDetail marks
            // navigation from one detail screen to another.
            putString("productId", productCode)
            putBoolean("fromDetail", true)
        }
        findNavController().navigate(R.id.action_global_productDetailFragment, bundle)
    }

    private fun navigateToBasket() {
        findNavController().navigate(R.id.action_global_basketFragment)
    }

    private fun openProductBottomSheetDialog(isColor: Boolean, wantToBuy: Boolean = false) {
        this.wantToBuy = wantToBuy

        // This listener sits on the activity's fragment manager under the "Variation_Request" key.
        // It replaces any earlier listener for that key and is removed when this view's lifecycle
        // is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener("Variation_Request", viewLifecycleOwner) { _, bundle ->
            val variation = bundle.getString("Variation_Bundle")
            // This shadows the isColor parameter. The flag sent back in the result decides how the
            // variation is resolved.
            val isColor = bundle.getBoolean("Is_Color_Bundle")

            // A missing or empty variation leaves productId and the loaded detail as they are.
            if(variation != null && variation.isNotEmpty()) {
                productId = getUpdateProductId(variation, isColor)
                // productId was assigned on the line above, so the !! always holds.
                viewModel.getProductDetailContent(productId!!)
            }
        }

        val bundle = Bundle().apply {
            putString("selectedColor", productDetail.color)
            putString("sizesUrl", productDetail.clothingSizeWeb?.let { viewModel.getSizesLink(it) })
            putString("selectedSize", productDetail.size)
            putParcelable("productVariations", productDetail.variations)
            putBoolean("isColor", isColor)
        }

        findNavController().navigate(R.id.action_global_productBottomSheetDialog, bundle)
    }
}
