package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.data.extension.hideKeyboard
import com.calrebex.parfois.databinding.FragmentProductDetailBinding
import com.calrebex.parfois.domain.PriceConfig
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.commons.WrapContentLinearLayoutManager
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.shop.catalog.ProductsOnClickListener
import com.calrebex.parfois.ui.dashboard.shop.product.ProductViewPagerFragment
import com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.GalleryAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentProductDetailBinding
    private lateinit var recentlyAdapter: RecentlyProductsAdapter
    private lateinit var similarAdapter: RecentlyProductsAdapter
    private lateinit var recommendedAdapter: RecentlyProductsAdapter
    private var galleryAdapter: GalleryAdapter? = null
    private lateinit var productDetail: ProductDetail
    private lateinit var productId: String
    private var sendAnalytics = false
    @Inject
    lateinit var trackerDataSource: TrackerDataSource
    private var uiConstraintsStatus: UIConstraintsStatus? = null
    private var pausedVideoPos = 0

    override fun onPause() {
        super.onPause()
        binding.clTopProductDetails.alpha = 0f
        // Only the player found playing is paused, and its index is kept so that onResume restarts
        // that one video; if several are playing, the last one wins.
        galleryAdapter?.exoPlayerList?.forEach { value ->
            if (value.second != null && value.second!!.isPlaying) {
                value.second!!.playWhenReady = false
                pausedVideoPos = value.first
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // productDetail is set only once content has loaded; until then a resume asks the view
        // model for it again.
        if (::productDetail.isInitialized) {
            sendAnalytics = true
            galleryAdapter?.exoPlayerList?.forEach { value ->
                if (value.first == pausedVideoPos && value.second != null) {
                    value.second!!.playWhenReady = true
                }
            }
        } else {
            viewModel.getProductDetailContent(productId)
        }
        val parentFragment = parentFragment
        // The screen event is sent once per view model, and only while this page sits in the
        // product pager with a known position.
        if (parentFragment is ProductViewPagerFragment && parentFragment.getViewPagerPosition() != null && !viewModel.isEventScreenSent()) {
            viewModel.setEventScreenSent(true)
            trackerDataSource.trackScreen("PDP", "product/$productId")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sendAnalytics = false
        // Observers tied to the view lifecycle are removed here so a recreated view does not
        // receive updates twice.
        viewModel.getCurrentProductDetail().removeObservers(viewLifecycleOwner)
        dashboardViewModel.model.removeObservers(viewLifecycleOwner)
        commonGalleriesViewModel.currentItem.removeObservers(viewLifecycleOwner)
        viewModel.model.removeObservers(viewLifecycleOwner)
    }

    override fun onDestroy() {
        super.onDestroy()
        sendAnalytics = false
        // The binding check guards a fragment whose view was never created; players are released
        // before the gallery adapter is detached.
        if (::binding.isInitialized) {
            galleryAdapter?.exoPlayerList?.forEach {
                it.second?.release()
            }
            binding.viewPagerGallery.adapter = null
            requireContext().hideKeyboard(binding.root)
        }
    }

    private fun configBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                with(binding) {
                    // Back first closes the zoomed gallery, handing its current page back to the
                    // shared gallery state and restoring the bars; next it collapses expanded
                    // details; only then does it leave the screen.
                    if (clZoomPdp.visibility == View.VISIBLE) {
                        commonGalleriesViewModel.setCurrentItem(viewExternalPagerGallery.currentItem)
                        visibleOrGone(clZoomPdp, false)
                        commonGalleriesViewModel.setViewPagerSwipeStatus(true)
                        setBasketCounter()
                        visibleOrGone(cartContentLayout, true)
                        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                        requireActivity().actionBar?.show()
                    } else {
                        if (uiConstraintsStatus == UIConstraintsStatus.DETAIL_EXPANDED) {
                            clTopProductDetails.alpha = 0f
                            updateUIToCollapseDetails()
                        } else {
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        })
    }

    /**
     * Puts every character on its own line, e.g. "ab" becomes "a\nb\n"; null or empty text gives
     * "".
     */
    private fun makeVertical(text: String?): String {
        var textResult: String = ""
        text?.forEach {
            textResult += it.toString()
            textResult += "\n"
        }
        return textResult
    }

    private fun configAdapters() {
        // Placeholder items shown in the lists until the real products arrive
        val product =
            Product("", "", "", "", "€", "EUR", "placeholder", 0.0, 0.0, listOf(), true, false, false, false, "","", listOf(),listOf(),
            null, null, PriceConfig(null, null, null, false, null, null, false), null, null,null, null, null)
        // 21 references to the same placeholder product (0..20 inclusive) fill each list until
        // real data replaces them.
        val listSkeleton = (0..20).map {
            product
        }
        recentlyAdapter = RecentlyProductsAdapter(object : ProductsOnClickListener {
            override fun onClickProduct(product: Product, index: Int) {
                sendSelectItemAnalytics(listOf(product), "Recently View", "recently_view", index)
                navigateToProductDetail(getCorrectProductId(product))
            }

            override fun onClickFavorite(productCode: String, isFavorite: Boolean) {
                // Without an active session a favorite tap opens registration instead of changing
                // the wish list.
                if (viewModel.isSessionActive()) {
                    dashboardViewModel.handleWishListProduct(productCode)
                } else {
                    navigateToRegister()
                }
            }
        }, true)
        binding.rvRecently.layoutManager =
            WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecently.adapter = recentlyAdapter
        recentlyAdapter.setProductList(listSkeleton)
        // Taps on similar products navigate without sending select-item analytics, and favorite
        // taps are ignored.
        similarAdapter = RecentlyProductsAdapter(object : ProductsOnClickListener {
            override fun onClickProduct(product: Product, index: Int) {
                navigateToProductDetail(getCorrectProductId(product))
            }

            override fun onClickFavorite(productCode: String, isFavorite: Boolean) {}
        }, true)
        binding.rvSimilar.layoutManager =
            WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSimilar.adapter = similarAdapter
        similarAdapter.setProductList(listSkeleton)
        recommendedAdapter = RecentlyProductsAdapter(object : ProductsOnClickListener {
            override fun onClickProduct(product: Product, index: Int) {
                sendSelectItemAnalytics(listOf(product), "Related Products", "related_products", index)
                navigateToProductDetail(getCorrectProductId(product))
            }

            override fun onClickFavorite(productCode: String, isFavorite: Boolean) {
            }
        }, true
        )
        binding.rvRecommended.layoutManager =
            WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecommended.adapter = recommendedAdapter
        recommendedAdapter.setProductList(listSkeleton)
    }

    // The video is added to the gallery only when data use is allowed or no mobile connection is active
    private fun setVideoUrl(url: String?) {
        // The video is added when data use is allowed; otherwise the connected networks decide,
        // starting from true.
        var hasWifi = viewModel.hasDataActive()
        if (hasWifi.not()) {
            val connManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfos = connManager.allNetworkInfo
            hasWifi = true
            // A connected mobile network clears the flag and a connected Wi-Fi network sets it
            // again, so the last connected one of the two in the list wins.
            for (ni in networkInfos) {
                if (ni.typeName.equals("WIFI", ignoreCase = true)) {
                    if (ni.isConnected) hasWifi = true
                }
                if (ni.typeName.equals("MOBILE", ignoreCase = true)) {
                    if (ni.isConnected) hasWifi = false
                }
            }
        }
        // The contains check keeps repeated calls from adding the same video twice and from
        // shifting the personalization position more than once.
        if (hasWifi && url != null && !productDetail.gallery.contains(url)) {
            val listImages = ArrayList<String>()
            listImages.addAll(productDetail.gallery)
            // A video position outside the gallery falls back to the front, e.g. with 3 images and
            // videoPosition 5 the video goes in at index 0.
            val location =
                if (productDetail.videoPosition >= 0 && productDetail.videoPosition < productDetail.gallery.size) productDetail.videoPosition else 0
            listImages.add(location, url)
            // Moved by one for every inserted video, whatever index the video takes.
            productDetail.imagePersonalizationPosition = productDetail.imagePersonalizationPosition + 1
            productDetail.gallery = listImages.toList()
        }
        setGallery()
    }

    private fun showProductNotFound(listenerOk: () -> Unit) {
        with(AlertDialog.Builder(requireContext())) {
            setTitle(getString(R.string.error_productNotFound))
            setPositiveButton(getString(R.string.error_closeAlert)) { _, _ ->
                listenerOk.invoke()
            }
            show()
        }
    }

    private fun showError(errorRes: Int) {
        showCustomError(errorRes)
    }

}
