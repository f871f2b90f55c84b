package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.calrebex.parfois.commons.extensions.visible
import com.calrebex.parfois.databinding.FragmentProductDetailBinding
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.commons.visibleOrNot
import com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.GalleryAdapter
import com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external.ExternalGalleryAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentProductDetailBinding

    // Gallery
    private var galleryList = arrayListOf<String>()
    private var galleryAdapter: GalleryAdapter? = null

    private lateinit var productDetail: ProductDetail
    private lateinit var recentlyAdapter: RecentlyProductsAdapter

    // Product details
    private var uiConstraintsStatus: UIConstraintsStatus? = null

    private fun setGallery() {
        // ViewPager2 rejects a limit of 0, so an empty gallery keeps the default. Otherwise every
        // page stays alive, so the players are not recreated when swiping.
        if (productDetail.gallery.isNotEmpty()) binding.viewPagerGallery.offscreenPageLimit =
            productDetail.gallery.size

        // The list is refilled in place rather than reassigned, because the adapter was built with
        // this instance and later calls only notify it.
        galleryList.clear()
        galleryList.addAll(productDetail.gallery)
        // The adapter, page callback and indicator are set up only on the first call. Setting them
        // up again would register duplicate page callbacks.
        if (galleryAdapter == null) {
            galleryAdapter = GalleryAdapter(
                galleryImageList = galleryList,
                zoomClick = {
                    if (uiConstraintsStatus == UIConstraintsStatus.DETAIL_EXPANDED) {
                        // When the details are expanded, a tap on the image collapses them instead
                        // of opening the zoom view.
                        updateUIToCollapseDetails()
                    } else {
                        setExternalGallery()
                    }
                }, onGalleryLoaded = {
                    binding.flShimmer.visibleOrGone(false)
                    binding.viewPagerGallery.visibleOrNot(true)
                    binding.pagerIndicator.visibleOrNot(true)
                    binding.tvProductName.visible()
                    binding.tvProductCode.visible()
                    binding.lyProductDescription.visibleOrNot(true)
                    binding.clBottomDetails.visibleOrNot(true)
                    binding.bottomButtonsContent.visibleOrNot(true)
                }
            )
            binding.viewPagerGallery.adapter = galleryAdapter
            binding.viewPagerGallery.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Entries are paired with their page index. Only the player on the selected
                    // page is set to play, and every other playing one is paused.
                    galleryAdapter?.exoPlayerList?.forEach { indexMediaPlayer ->
                        indexMediaPlayer.first.let { index ->
                            indexMediaPlayer.second.let { player ->
                                if (index == position) {
                                    if (player?.isPlaying == false) player.playWhenReady = true
                                } else {
                                    if (player?.isPlaying == true) player.playWhenReady = false
                                }
                            }
                        }
                    }
                }
            })
            binding.pagerIndicator.setViewPager(binding.viewPagerGallery)
        } else {
            galleryAdapter?.notifyDataSetChanged()
        }
    }

    private fun setExternalGallery() {
        // ViewPager && Indicators
        val fragmentAdapter = ExternalGalleryAdapter(
            requireContext(),
            productDetail.gallery
        )
        with(binding.viewExternalPagerGallery) {
            adapter = fragmentAdapter
        }

        with(binding.indicatorExternal) {
            setViewPager(binding.viewExternalPagerGallery)
        }
        // The zoom view opens on the page shown inline, and its swiping is turned off.
        commonGalleriesViewModel.setCurrentItem(binding.viewPagerGallery.currentItem)
        commonGalleriesViewModel.setViewPagerSwipeStatus(shouldScroll = false)

        // UI
        binding.clZoomPdp.visibleOrGone(true)
        // The bag badge is hidden while zoomed, whatever its count.
        binding.ivBagCounter.visibleOrGone(false)
        binding.tvBagCounter.visibleOrGone(false)
        binding.cartContentLayout.visibleOrGone(false)

        // Full screen
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        requireActivity().actionBar?.hide()
    }

    private fun setBasketCounter() {
        val count = viewModel.getBagCounter()
        // A count of zero hides the badge instead of showing "0".
        if (count == 0) {
            binding.tvBagCounter.visibleOrGone(false)
            binding.ivBagCounter.visibleOrGone(false)
        } else {
            binding.tvBagCounter.visibleOrGone(true)
            binding.ivBagCounter.visibleOrGone(true)
            binding.tvBagCounter.text = count.toString()
        }
    }

    private fun setRecentlyProducts(productsList: List<Product>) {

        // Update data
        val validProducts = productsList.toMutableList()
        // An empty list hides the section and sends no list-view analytics.
        val hasRecentlyProducts = validProducts.isNotEmpty()
        if (hasRecentlyProducts) {
            recentlyAdapter.setProductList(validProducts)
            recentlyAdapter.updateFavoritesList(dashboardViewModel.getLocalWishList())
            sendViewItemListAnalytics(
                productsList = validProducts,
                itemListName = "Recently View",
                itemListId = "recently_view"
            )
            binding.tvSeeRecently.visibleOrGone(true)
        } else {
            binding.tvSeeRecently.visibleOrGone(false)
        }
    }

}
