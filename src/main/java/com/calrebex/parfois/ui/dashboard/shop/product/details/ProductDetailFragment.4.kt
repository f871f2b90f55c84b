package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calrebex.parfois.R
import com.calrebex.parfois.commons.extensions.gone
import com.calrebex.parfois.commons.extensions.visible
import com.calrebex.parfois.databinding.FragmentProductDetailBinding
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.commons.setHtmlText
import com.calrebex.parfois.ui.commons.setProductCode
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.keyboardListener
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Loads a product's details into the bindings: prices, videos, descriptions,
// similar and recommended products, and the recently viewed list.
@AndroidEntryPoint
class ProductDetailFragment : Fragment() {

    private lateinit var productId: String

    private lateinit var binding: FragmentProductDetailBinding

    private var sendAnalytics: Boolean = false
    private var productDetail: ProductDetail? = null

    private var wantToBuy: Boolean = false

    private var productSelected: String? = null
    private var similarProducts: List<Product>? = null
    private var fromDetail: Boolean = false

    private fun loadProductDetail(productDetail: ProductDetail) {
        this.productDetail = productDetail
        binding.product = productDetail
        viewModel.setCurrentProductDetail(productDetail)

        if (productDetail.priceConfig.percentEnabled && productDetail.priceSale > 0) {
            // Discount as the difference over the mean of both prices, not over the original
            // price: price 100 and sale 80 give 20 / 90 × 100 = 22.2, shown as "-22%".
            var calculationPricePercentage = (abs(
                (productDetail.price - productDetail.priceSale)
            ) / ((productDetail.price + productDetail.priceSale) / 2)) * 100

            // "%.0f" rounds to a whole number and uses the default locale.
            val priceSale = String.format("%.0f", calculationPricePercentage)

            binding.tvPricePercentage.text = "-$priceSale%"

            // Color.parseColor throws on a string it cannot parse, so only null and empty values
            // are skipped here.
            if (!productDetail.priceConfig.percentBackgroundColor.isNullOrEmpty()) {
                binding.tvPricePercentage.setBackgroundColor(Color.parseColor(productDetail.priceConfig.percentBackgroundColor))
            }
            if (!productDetail.priceConfig.percentTextColor.isNullOrEmpty()) {
                binding.tvPricePercentage.setTextColor(Color.parseColor(productDetail.priceConfig.percentTextColor))
            }
            if (!productDetail.priceConfig.percentBorderColor.isNullOrEmpty()) {
                binding.lyPricePercentage.setBackgroundColor(Color.parseColor(productDetail.priceConfig.percentBorderColor))
            }
        }

        if (productDetail.priceConfig.messageEnabled && productDetail.priceAnticipated != null) {
            visibleOrGone(binding.lyPriceFuture, true)
            binding.tvPriceFuture.text = productDetail.priceAnticipated!!.price.toString() + " " + productDetail.currency
            binding.tvPriceFutureMessage.text =
                "-" + productDetail.priceAnticipated!!.discountPercent + "% " + productDetail.priceConfig.messageText

            if (!productDetail.priceConfig.messageTextColor.isNullOrEmpty()) {
                binding.tvPriceFutureMessage.setTextColor(Color.parseColor(productDetail.priceConfig.messageTextColor))
            }
        } else {
            visibleOrGone(binding.lyPriceFuture, false)
        }

        // Set products open the shop-the-look screen, and nothing below runs for them.
        if (!productDetail.setProducts.isNullOrEmpty()) {
            navigateToShopTheLook(productDetail.id)
            return
        }

        // A missing last-month price counts as 0, which hides both the price and its disclaimer.
        visibleOrGone(binding.tvLastMonthPrize, (productDetail.priceLastMonth?.price ?: 0.0) > 0.0)
        visibleOrGone(binding.tvLastPriceDisclaimer, (productDetail.priceLastMonth?.price ?: 0.0) > 0.0)

        visibleOrGone(binding.tvPersonalizationText, productDetail.displayText)
        // This block sets tvPricePercentage again with discountPercentage, replacing the text
        // written above when both apply.
        if (productDetail.priceConfig.percentEnabled && productDetail.priceSale > 0.0) {

            val percentage = productDetail.discountPercentage

            binding.tvPricePercentage.text = "-${percentage}%"
            productDetail.priceConfig.percentBackgroundColor?.let {
                if (it.isNotEmpty()) {
                    binding.tvPricePercentage.setBackgroundColor(Color.parseColor(it))
                }
            }
            productDetail.priceConfig.percentTextColor?.let {
                if (it.isNotEmpty()) {
                    binding.tvPricePercentage.setTextColor(Color.parseColor(it))
                }
            }
            productDetail.priceConfig.percentBorderColor?.let {
                if (it.isNotEmpty()) {
                    binding.lyPricePercentage.setBackgroundColor(Color.parseColor(it))
                }
            }
            visibleOrGone(binding.lyPricePercentage, true)
        } else {
            visibleOrGone(binding.lyPricePercentage, false)
        }

        // The final badge text is set here. An asterisk marks it only when a last-month price
        // exists; with no discountPercentage, the asterisk goes on the last-month price instead,
        // each case with its own disclaimer.
        productDetail.discountPercentage?.let {
            val percentage = productDetail.discountPercentage

            if ((productDetail.priceLastMonth?.price ?: 0.0) > 0.0)
                binding.tvPricePercentage.text = "-${percentage}% *"
            else
                binding.tvPricePercentage.text = "-${percentage}%"

            binding.tvLastPriceDisclaimer.setText(R.string.itemDetail_lastMonthPriceDisclaimer)

        } ?: run {

            binding.tvLastMonthPrize.text = "${binding.tvLastMonthPrize.text} *"
            binding.tvLastPriceDisclaimer.setText(R.string.itemDetail_lastMonthPriceDisclaimer_noPercentage)

        }

        // The gallery is used unless the video is enabled and has an id. Ids containing "mp4" in
        // any case go to the MP4 lookup, and all others are treated as Vimeo ids.
        if (!productDetail.videoShow || productDetail.videoId == null) {
            setGallery()
        } else {
            productDetail.videoId?.let { videoId ->
                if (videoId.lowercase().contains("mp4")) {
                    viewModel.getMP4VideoUrl(videoId)
                } else {
                    viewModel.getVimeoUrl(videoId)
                }
            }
        }

        productDetail.longDescription?.let { descriptionText ->

            setHtmlText(binding.tvLongDescription, descriptionText)
        }
        productDetail.shortDescription?.let { shortDesc ->
            setHtmlText(binding.tvShortDescription, shortDesc)
        }

        handleDetailsContentBottomPadding(binding, productDetail)
        configBottomButtons(productDetail)

        // A non-null size marks a concrete variant, keyed by id. Otherwise the code shows
        // masterId, and the wishlist is checked by colorProductId.
        if (productDetail.size != null) {
            binding.tvProductCode.setProductCode(productDetail.id)
            binding.isFavorite = dashboardViewModel.isProductOnWishlist(productDetail.id)
        } else {
            binding.tvProductCode.setProductCode(productDetail.masterId)
            binding.isFavorite = dashboardViewModel.isProductOnWishlist(productDetail.colorProductId)
        }

        productDetail.similarProducts?.let {
            visibleOrGone(binding.tvSimilar, true)
            visibleOrGone(binding.rvSimilar, true)
            viewModel.getSimilarProductByCode(it)
        }
        productDetail.recommendations?.let {
            visibleOrGone(binding.tvRecommended, true)
            visibleOrGone(binding.rvRecommended, true)
            viewModel.getRecommendedProductByCode(it)
        }

        if (productDetail.recommendations != null) {
            visibleOrGone(binding.tvRecommended, true)
            visibleOrGone(binding.rvRecommended, true)
        }

        // Customisable products hide the add, colour/size and personalisation controls while the
        // keyboard is open. Their size label carries no "Size:" prefix.
        if (productDetail.customProductEnabled && productDetail.customProductCharactersLength > 0) {
            // Hide the purchase controls while the keyboard is open
            keyboardListener(binding.root) { isShowing ->
                if (isShowing) {
                    visibleOrGone(binding.btnAddProduct, false)
                    visibleOrGone(binding.lyColorSize, false)
                    binding.personalisationButton.gone()


                } else {
                    visibleOrGone(binding.btnAddProduct, true)
                    visibleOrGone(binding.lyColorSize, true)
                    binding.personalisationButton.visible()

                }
            }
            if (productDetail.sizeName != null) {
                binding.sizeName = productDetail.sizeName
            } else {
                binding.sizeName = requireContext().getString(R.string.itemDetail_size)
            }
        } else {
            // A pending purchase is only sent to the basket for non-custom products with a chosen
            // size.
            if (wantToBuy && productDetail.size != null) {
                addProductToBasket(productDetail.id, customText, productDetail.color)
            }
            if (productDetail.sizeName != null) {
                binding.sizeName =
                    requireContext().getString(R.string.itemDetail_size) + ": " + productDetail.sizeName
            } else {
                binding.sizeName = requireContext().getString(R.string.itemDetail_size)
            }
        }

        if (productDetail.clothingSizeWeb == null)
            visibleOrGone(binding.lySizeGuide, false)

        // The product is saved to recently viewed and view analytics are sent only when one of
        // these flags matches.
        if (sendAnalytics || productSelected == productId || fromDetail) {
            dashboardViewModel.saveRecentlyProduct(productDetail = productDetail)
            sendViewItemAnalytics(productDetail)
            dashboardViewModel.recentlyProductList.let {
                // An empty or null list starts a search instead of showing stale data.
                if (it.isNullOrEmpty()) {
                    // Get the recently products
                    dashboardViewModel.searchRecentlyProducts()
                } else {
                    setRecentlyProducts(it)
                }
            }
        }


        // This runs on the fragment's lifecycleScope, so it is cancelled with the lifecycle. The
        // short delay lets the pager be measured after the bindings above are applied.
        lifecycleScope.launch {
            delay(5)
            updateViewPagerDimensions()
        }
    }

}
