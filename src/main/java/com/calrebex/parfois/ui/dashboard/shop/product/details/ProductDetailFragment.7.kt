package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.view.View
import androidx.navigation.fragment.findNavController
import com.calrebex.parfois.databinding.FragmentProductDetailBinding
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.commons.visibleOrGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment() {

    private lateinit var binding: FragmentProductDetailBinding
    private lateinit var productId: String
    private lateinit var productDetail: ProductDetail
    private var uiConstraintsStatus: UIConstraintsStatus? = null
    private var productSelected: String? = null
    private var fromDetail: Boolean = false

    private var sendAnalytics: Boolean = false

    private lateinit var similarAdapter: RecentlyProductsAdapter
    private var similarProducts: List<Product>? = null

    private lateinit var recommendedAdapter: RecentlyProductsAdapter
    private var recommendedProducts: List<Product>? = null

    private fun setSimilarProducts(productsList: List<Product>) {
        if (productsList.isNotEmpty()) {
            binding.rvSimilar.visibleOrGone(true)
            binding.tvSimilar.visibleOrGone(true)
            similarProducts = productsList
            similarAdapter.setProductList(productsList)
            similarAdapter.updateFavoritesList(getDashboardViewModel().getLocalWishList())
        } else {
            binding.tvSimilar.visibleOrGone(false)
            binding.rvSimilar.visibleOrGone(false)
        }

        // Recommended products are only requested once the similar list has arrived, even when
        // that list is empty, so both carousels load one after the other.
        productDetail.recommendations?.let {
            getViewModel().getRecommendedProductByCode(it)
        }
    }

    private fun setRecommendedProducts(productsList: List<Product>) {
        if (productsList.isNotEmpty()) {
            binding.rvRecommended.visibleOrGone(true)
            binding.tvRecommended.visibleOrGone(true)
            recommendedProducts = productsList
            // The related-products list is reported to analytics only if analytics is enabled, the
            // selected product is this one, or the screen was opened from another detail;
            // otherwise the list is shown without an event.
            if (sendAnalytics || productSelected == productId || fromDetail){
                recommendedProducts?.let {
                    if (it.isNotEmpty()) {
                        sendViewItemListAnalytics(it, "Related Products", "related_products")
                    }
                }
            }
            recommendedAdapter.setProductList(productsList)
            recommendedAdapter.updateFavoritesList(getDashboardViewModel().getLocalWishList())
        } else {
            binding.tvRecommended.visibleOrGone(false)
            binding.rvRecommended.visibleOrGone(false)
        }
    }

    /**
     * A product standing for exactly one other product uses that product's id; with zero or
     * several it keeps its own id. For example, ["A"] gives "A", while ["A", "B"] gives
     * product.id.
     */
    private fun getCorrectProductId(product: Product): String {
        return if (product.representedProducts.size > 1) {
            product.id
        } else {
            if (product.representedProducts.isEmpty()) {
                product.id
            } else {
                product.representedProducts.first()
            }
        }
    }

    /**
     * In case the gallery is expanded, set the collapsable size
     * Otherwise, navigate back
     */
    private fun setPdpSizeToNormalOrNavigateBack() {
        val binding = this.binding
        // Back first closes the zoomed gallery, then collapses expanded details, and only then
        // leaves the screen.
        if (binding.clZoomPdp.visibility == View.VISIBLE) {
            // Passes the zoomed page index to the shared gallery state before hiding it, so the
            // collapsed gallery shows the same image.
            getCommonGalleriesViewModel().setCurrentItem(binding.viewExternalPagerGallery.currentItem)
            binding.clZoomPdp.visibleOrGone(false)
            getCommonGalleriesViewModel().setViewPagerSwipeStatus(true)
            setBasketCounter()
            binding.cartContentLayout.visibleOrGone(true)
            //Show nav view and status bar back to normal
            requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            requireActivity().actionBar?.show()
        } else if (uiConstraintsStatus == UIConstraintsStatus.DETAIL_EXPANDED) {
            binding.clTopProductDetails.alpha = 0F
            updateUIToCollapseDetails()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun setOnClickListeners() {
        binding.apply {
            cartView.setOnClickListener {
                navigateToBasket()
            }
            backView.setOnClickListener {
                setPdpSizeToNormalOrNavigateBack()
            }
            btnColor.setOnClickListener {
                openProductBottomSheetDialog(true)
            }
            btnSize.setOnClickListener {
                openProductBottomSheetDialog(false)
            }
            btnShare.setOnClickListener {
                shareProductLink(getViewModel().getShareLink(productDetail.id))
            }
            btnFavorite.setOnClickListener {
                if (getViewModel().isSessionActive()) {
                    // The previous state is captured before toggling, so analytics and the heart
                    // animation fire only when adding a favourite, not when removing one.
                    val wasFavorite = binding.isFavorite ?: false
                    binding.isFavorite = !wasFavorite
                    // Before the detail has loaded, only the button state toggles and the wish
                    // list is not changed.
                    if (this@ProductDetailFragment::productDetail.isInitialized) {
                        // A product with a size is saved by its own id; otherwise the colour
                        // product id is used.
                        if (productDetail.size != null){
                            getDashboardViewModel().handleWishListProduct(productDetail.id)
                        } else {
                            getDashboardViewModel().handleWishListProduct(productDetail.colorProductId)
                        }
                    }
                    if (!wasFavorite) {
                        sendAddFavoriteAnalytics()
                        showHeartLottie()
                    }
                } else {
                    navigateToRegister()
                }
            }
            btnFavoriteSelected.setOnClickListener {
                if (getViewModel().isSessionActive()) {
                    binding.isFavorite = !(binding.isFavorite ?: false)
                    if (this@ProductDetailFragment::productDetail.isInitialized) {
                        if (productDetail.size != null){
                            getDashboardViewModel().handleWishListProduct(productDetail.id)
                        } else {
                            getDashboardViewModel().handleWishListProduct(productDetail.colorProductId)
                        }
                    }
                    // This button sends no analytics; the animation plays only if the new state is
                    // favourite.
                    if ((binding.isFavorite == true)) {
                        showHeartLottie()
                    }
                } else {
                    navigateToRegister()
                }
            }
            lyOpenMoreDetails.setOnClickListener {
                updateUIToExpandDetails()
            }
            binding.lyCustomButtonIcon.apply {
                btnClover.setOnClickListener {
                    setUnicodeIcon("\u2724")
                }
                btnThunder.setOnClickListener {
                    setUnicodeIcon("\u03df")
                }
                btnStart.setOnClickListener {
                    setUnicodeIcon("\u2605")
                }
                btnHeart.setOnClickListener {
                    setUnicodeIcon("\u2665")
                }
            }
            btnSizeGuide.setOnClickListener {
                // Does nothing when the product has no size-guide page.
                productDetail.clothingSizeWeb?.let { navigateToWebViewFragment(it) }
            }
        }
    }
}
