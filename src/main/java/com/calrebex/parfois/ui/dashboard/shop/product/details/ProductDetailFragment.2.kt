package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.calrebex.parfois.R
import com.calrebex.parfois.commons.extensions.invisible
import com.calrebex.parfois.databinding.FragmentProductDetailBinding
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.commons.visibleOrNot
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.shop.product.details.ProductDetailsViewModel.UiModel
import com.calrebex.parfois.ui.dashboard.shop.product.details.ProductDetailsViewModel.UiModel.Failure
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ProductDetailFragment : Fragment() {

    private lateinit var binding: FragmentProductDetailBinding

    private lateinit var productDetail: ProductDetail

    /**
     * Set while a fade of the top bar is running and cleared in onAnimationEnd, so repeated scroll
     * events don't restart the same animation.
     */
    var animationAlreadyStarted = false
    private var personalizationTextOrientation: String? = null
    private var uiConstraintsStatus: UIConstraintsStatus? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.model.observe(viewLifecycleOwner) {
            when (it) {
                is UiModel.SuccessRecommendedProducts -> {
                    setRecommendedProducts(it.productsList)
                }
                is UiModel.SuccessSimilarProducts -> {
                    setSimilarProducts(it.productsList)
                }
                is UiModel.SuccessProductDetail -> {
                    loadProductDetail(it.productDetail)
                }
                is Failure -> {
                    showError(R.string.error_generic)
                }
                is UiModel.SuccessUpdatedQuantityBagProducts -> {
                    setBasketCounter()
                }
                is UiModel.StockLimit -> {
                    showError(R.string.itemDetail_stockLimit)
                }
                is UiModel.ProductNotFound -> {
                    // With no product to show, the screen closes itself by going back.
                    showProductNotFound { requireActivity().onBackPressed() }
                }
                is Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is Failure.NetworkError -> showNoConnectionError()
                is Failure.ExpiredToken -> reloadApp()
                is UiModel.SuccessVideoUrl -> {
                    setVideoUrl(it.videoUrl)
                }
            }
        }

        dashboardViewModel.model.observe(viewLifecycleOwner) {
            when (it) {
                is DashboardViewModel.UiModel.AddProductWishList -> Timber.d("Add Fav Success")
                is com.calrebex.parfois.ui.dashboard.DashboardViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is com.calrebex.parfois.ui.dashboard.DashboardViewModel.UiModel.Failure -> showError(R.string.error_generic)
                is com.calrebex.parfois.ui.dashboard.DashboardViewModel.UiModel.Failure.NetworkError -> showNoConnectionError()
                is DashboardViewModel.UiModel.DeleteProductWishList -> Timber.d("Delete Fav Success")
                is com.calrebex.parfois.ui.dashboard.DashboardViewModel.UiModel.Failure.ExpiredToken -> reloadApp()
               is DashboardViewModel.UiModel.AddRecentlyProduct -> Timber.d("Save Recently Success")
               is DashboardViewModel.UiModel.Loading -> Timber.d("Loading...")
               is DashboardViewModel.UiModel.SuccessRecentlyProducts -> setRecentlyProducts(it.recentlyProducts)
            }
        }

        dashboardViewModel.personalizationText.observe(viewLifecycleOwner) {
            // Any orientation other than "vertical", including null, shows the text unchanged.
            if (personalizationTextOrientation == "vertical") {
                binding.tvPersonalizationText.text = makeVertical(it)
            } else {
                binding.tvPersonalizationText.text = it
            }
        }

        binding.setViewModel(dashboardViewModel)
        setOnClickListeners()
        // The basket counter is set once here and again on each bag quantity update.
        setBasketCounter()
        configBackPressed()


        // Both pagers follow the shared current item; the inner gallery jumps there without smooth
        // scrolling.
        commonGalleriesViewModel.currentItem_2.observe(viewLifecycleOwner, Observer { currentItem ->
            binding.viewPagerGallery.setCurrentItem(currentItem, false)
            binding.viewExternalPagerGallery.setCurrentItem(currentItem)
        })


        commonGalleriesViewModel.hideZoomView.observe(
            viewLifecycleOwner

        ) { hide ->
            if (hide) {
                // Only a true value is acted on, so here the zoom view always becomes gone; false
                // leaves it as it is.
                binding.clZoomPdp.visibleOrGone(!hide)
                // Leaving the zoom view restores the system bars and the action bar.
                requireActivity().window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_VISIBLE)
                requireActivity().actionBar?.show()
            }
        }

        // Kept visible but fully transparent so the scroll listener can fade it in by animating
        // alpha alone.
        binding.clTopProductDetails.visibleOrNot(true)
        binding.clTopProductDetails.alpha = 0f

        // Fades the top product bar in once the gallery scrolls out of sight, and out again when it comes back
        binding.clGlobal.viewTreeObserver.addOnScrollChangedListener {

            val scrollBounds = Rect()
            binding.svMoreDetails.getHitRect(scrollBounds)

            // The top bar fades only in the expanded detail state; in other states it keeps
            // whatever alpha it last had.
            if (uiConstraintsStatus == UIConstraintsStatus.DETAIL_EXPANDED) {
                // getLocalVisibleRect returns true while any part of the gallery is on screen;
                // that hides the top bar, otherwise it fades in.
                if (binding.viewPagerGallery.getLocalVisibleRect(scrollBounds)) {
                    if (binding.clTopProductDetails.alpha > 0 && !animationAlreadyStarted) {
                        animationAlreadyStarted = true
                        binding.clTopProductDetails
                            .animate()
                            .setDuration(150)
                            .alpha(0.0f)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    animationAlreadyStarted = false
                                }
                            })

                    }
                } else {
                    if (binding.clTopProductDetails.alpha < 1 && !animationAlreadyStarted) {
                        animationAlreadyStarted = true
                        binding.clTopProductDetails
                            .animate()
                            .setDuration(150)
                            .alpha(1.0f)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    animationAlreadyStarted = false
                                }
                            })

                        // The scroll listener can fire before any product detail has arrived, and
                        // reading the unset lateinit property would throw, so the name is filled
                        // in only once it exists.
                        if (::productDetail.isInitialized) {
                            binding.tvTopProductName.text = productDetail.name
                        }
                    }
                }
            }
        }

        // Invisible rather than gone, so these views keep their layout space while hidden.
        binding.viewPagerGallery.invisible()
        binding.pagerIndicator.invisible()
        binding.tvProductName.invisible()
        binding.tvProductCode.invisible()
        binding.lyProductDescription.invisible()
        binding.clBottomDetails.invisible()
        binding.bottomButtonsContent.invisible()

        // This cast throws if the fragment is hosted by any activity other than DashboardActivity.
        val dashboardAct = requireActivity() as DashboardActivity
        val screenHeight = dashboardAct.screenDimensionsPx.y
        with(binding.ivProductPlaceholder.layoutParams) {
            // The placeholder takes 68% of the screen height, e.g. 2000 px gives 1360 px.
            height = (screenHeight * 0.68f).toInt()
            binding.ivProductPlaceholder.layoutParams = this
        }
        configAdapters()
    }

}
