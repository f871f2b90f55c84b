package com.calrebex.parfois.ui.dashboard.shop.product.details

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.calrebex.parfois.data.extension.toColorOrNull
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.commons.extensions.gone
import com.calrebex.parfois.commons.extensions.invisible
import com.calrebex.parfois.commons.extensions.visible
import com.calrebex.parfois.data.extension.hideKeyboard
import com.calrebex.parfois.databinding.FragmentProductDetailBinding
import com.calrebex.parfois.domain.PriceConfig
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductDetail
import com.calrebex.parfois.domain.products.ProductDetailPersonalizationVariation
import com.calrebex.parfois.ui.commons.WrapContentLinearLayoutManager
import com.calrebex.parfois.ui.commons.setHtmlText
import com.calrebex.parfois.ui.commons.setProductCode
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.commons.visibleOrNot
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.keyboardListener
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.shop.catalog.ProductsOnClickListener
import com.calrebex.parfois.ui.dashboard.shop.product.ProductViewPagerFragment
import com.calrebex.parfois.ui.dashboard.shop.product.details.ProductDetailsViewModel.UiModel
import com.calrebex.parfois.ui.dashboard.shop.product.details.ProductDetailsViewModel.UiModel.Failure
import com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.GalleryAdapter
import com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external.CommonGalleriesViewModel
import com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external.ExternalGalleryAdapter
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt fills trackerDataSource when the fragment is attached, before any of the lifecycle methods
 * below that use it.
 */
@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment() {

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    /**
     * Assigned in onCreateView and read by nearly every method, so those methods may only run
     * while a view exists; onDestroy checks isInitialized because a view may never have been
     * created.
     */
    private lateinit var binding: FragmentProductDetailBinding

    private lateinit var productId: String // Product that detail is opened
    /**
     * Set only by newInstance; loadProductDetail and setRecommendedProducts compare it with
     * productId, so a pager page whose selected variant equals its own id saves itself to the
     * recently viewed list and sends view analytics on its first load.
     */
    private var productSelected: String? = null // Variant chosen
    private val viewModel: ProductDetailsViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    private val args: ProductDetailFragmentArgs by navArgs() // To receive arguments from source
    private lateinit var productDetail: ProductDetail // Product detail info
    /**
     * Nullable and kept for the fragment's whole life: setGallery reuses it for a new view, and
     * onDestroy releases the players it holds.
     */
    private var galleryAdapter: GalleryAdapter? = null // Adapter for gallery card
    /**
     * Cleared and refilled from productDetail.gallery on every setGallery call.
     */
    private val galleryList: ArrayList<String> = arrayListOf() // List that will hold the URLs of image gallery
    private lateinit var recentlyAdapter: RecentlyProductsAdapter // Adapter for recently viewed products
    private lateinit var recommendedAdapter: RecentlyProductsAdapter // Adapter for recommended products
    private var recommendedProducts: List<Product> = listOf() // Recommended products
    private lateinit var similarAdapter: RecentlyProductsAdapter // Adapter for similar products
    private var similarProducts: List<Product> = listOf() // Similar products
    /**
     * Guards the scroll listener so a fade starts only when none is running; each fade's end
     * listener clears it again.
     */
    var animationAlreadyStarted = false

    /**
     * True when the page was opened from another detail page, as navigateToProductDetail passes
     * the flag; it lets every load save to the recently viewed list and send analytics.
     */
    private var fromDetail = false
    /**
     * Set when the add button had to open the size sheet first; once the chosen variant loads with
     * a size, loadProductDetail adds it to the basket and clears the flag.
     */
    private var wantToBuy = false
    /**
     * Gallery height captured while the layout is still NOT_MODIFIED, and passed to
     * updateUICollapseDetails on every collapse.
     */
    private var viewPagerExpandedHeight = 0

    /**
     * False until onResume finds details already loaded; from then on each reload saves the
     * recently viewed entry and sends analytics. Cleared again when the view or the fragment is
     * destroyed.
     */
    private var sendAnalytics =
        false

    private val commonGalleriesViewModel: CommonGalleriesViewModel by viewModels()

    /**
     * Read by the back button, the back view, gallery taps and the personalise button; it changes
     * only inside the completion callbacks of the expand and collapse animations.
     */
    private var uiConstraintsStatus: UIConstraintsStatus = UIConstraintsStatus.NOT_MODIFIED

    /**
     * Index of the gallery page whose video onPause stopped, or -1 while none; onResume restarts
     * only the player at that index.
     */
    private var pausedVideoPos = -1

    /**
     * Copied from the product in configPersonalizeButton; the value "vertical" makes the
     * personalisation text observer stack one character per line.
     */
    private var personalizationTextOrientation = "horizontal"

    companion object {
        /**
         * Lives in the companion object, so every instance of this fragment shares the one value;
         * each onCreate overwrites it from its own arguments.
         */
        private var viewPagerDetail = false

        private const val ARGS_FROM_DETAIL = "fromDetail"
        private const val ARGS_VIEWPAGER_DETAIL = "viewPagerDetail"
        private const val ARGS_PRODUCT_ID = "productId"

        /**
         * Builds a pager page: the id also goes into the arguments so onCreate reads it back, and
         * the pager flag is set to true, while productSelected is kept only in the field.
         */
        fun newInstance(productId: String, productSelected: String?): Fragment {
            return ProductDetailFragment().also {
                it.productId = productId
                it.productSelected = productSelected
                val args = Bundle().apply {
                    putString(ARGS_PRODUCT_ID, productId)
                    putBoolean(ARGS_VIEWPAGER_DETAIL, true)
                }
                it.arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // To check if we opened the PDP with the ViewPager or from deeplink
        arguments?.run {
            // getString returns null when the key is absent, and toString turns that into the text
            // "null", so the field is never Kotlin-null after this line.
            productId = getString(ARGS_PRODUCT_ID).toString()
            fromDetail = getBoolean(ARGS_FROM_DETAIL,false)
            viewPagerDetail = getBoolean(ARGS_VIEWPAGER_DETAIL, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_detail,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each state from the product view model goes to one handler: list results fill their
        // adapters, a product detail goes through loadProductDetail, and the video URL reply
        // builds the gallery.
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
                    // The dialog's only button dispatches a back press through the activity.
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

        // Wishlist and recently viewed results from the activity-wide view model; most only log, a
        // recently viewed list fills its carousel, and failures show the matching error.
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
                else -> {}
            }
        }

        // Live preview of the text typed in the personalisation sheet; with vertical orientation
        // "AB" is shown as "A\nB\n".
        dashboardViewModel.personalizationText.observe(viewLifecycleOwner) {
            if (personalizationTextOrientation == "vertical") {
                binding.tvPersonalizationText.text = makeVertical(it)
            } else {
                binding.tvPersonalizationText.text = it
            }
        }

        // The layout binds to the activity-scoped dashboard view model, not to this fragment's own
        // view model.
        binding.setViewModel(dashboardViewModel)
        setOnClickListeners()
        // The badge is read once here; it is refreshed when the view model reports an updated bag
        // quantity and when the zoomed gallery closes.
        setBasketCounter()
        // Registers the first back callback; expanding and collapsing register more, and the
        // dispatcher calls the most recently added enabled one first, each of them running the
        // same logic.
        configBackPressed()


        // Keeps the inline and the zoomed pagers on the same page: the inline pager jumps without
        // animation, the zoomed one uses the default smooth scroll.
        commonGalleriesViewModel.currentItem.observe(viewLifecycleOwner, Observer { currentItem ->
            binding.viewPagerGallery.setCurrentItem(currentItem, false)
            binding.viewExternalPagerGallery.setCurrentItem(currentItem)
        })


        // Only a true value acts: it hides the zoom layer and restores the system UI flags and the
        // action bar that setExternalGallery changed.
        commonGalleriesViewModel.getHideZoomView().observe(
            viewLifecycleOwner

        ) { hide ->
            if (hide) {
                binding.clZoomPdp.visibleOrGone(!hide)
                requireActivity().window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_VISIBLE)
                requireActivity().actionBar?.show()
            }
        }

        // The top bar is laid out but fully transparent, so the scroll listener below can fade it
        // with alpha alone.
        binding.clTopProductDetails.visibleOrNot(true)
        binding.clTopProductDetails.alpha = 0f

        // Fades the top product bar in once the gallery scrolls out of sight, and out again when it comes back
        binding.clGlobal.viewTreeObserver.addOnScrollChangedListener {

            val scrollBounds = Rect()
            binding.svMoreDetails.getHitRect(scrollBounds)

            // The bar fades only while the details panel is expanded; in other states it keeps its
            // alpha, which the back paths and onPause set to 0.
            if (uiConstraintsStatus == UIConstraintsStatus.DETAIL_EXPANDED) {
                // getLocalVisibleRect replaces the rect's contents with the gallery's visible part
                // and returns true while any of it is on screen.
                if (binding.viewPagerGallery.getLocalVisibleRect(scrollBounds)) {
                    // Checking alpha first avoids restarting a fade that has already reached its
                    // target on every scroll event.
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

                        // The name is copied only once details have loaded; a scroll before that
                        // leaves the bar's text as it was.
                        if (::productDetail.isInitialized) {
                            binding.tvTopProductName.text = productDetail.name
                        }
                    }
                }
            }
        }

        // invisible keeps each view's space in the layout; onImageLoadComplete in setGallery
        // reveals them once the first gallery image has loaded, while the shimmer covers the area.
        binding.viewPagerGallery.invisible()
        binding.pagerIndicator.invisible()
        binding.tvProductName.invisible()
        binding.tvProductCode.invisible()
        binding.lyProductDescription.invisible()
        binding.clBottomDetails.invisible()
        binding.bottomButtonsContent.invisible()

        // The cast throws if the fragment is hosted by any other activity.
        val dashboardAct = requireActivity() as DashboardActivity
        val screenHeight = dashboardAct.getScreenDimensionsPx().y
        with(binding.ivProductPlaceholder.layoutParams) {
            // The placeholder takes 68% of the screen height: 1360 px on a 2000 px screen.
            height = (screenHeight * 0.68f).toInt()
            binding.ivProductPlaceholder.layoutParams = this
        }
        // The carousels get placeholder items now, before any product data arrives.
        configAdapters()
        // A fragment kept while its view was gone (a pager page or a screen on the back stack, as
        // under the size guide) shows the details it has loaded in its new view.
        viewModel.currentProductDetail.value?.let { loadProductDetail(it) }
    }

    override fun onPause() {
        super.onPause()
        // Resets the top bar so it starts hidden when the screen returns.
        binding.clTopProductDetails.alpha = 0f
        // Stops every player that is playing and remembers its index; when several are playing,
        // the last one in the list is the index kept.
        galleryAdapter?.exoPlayerList?.forEach { value ->
            if (value.second != null && value.second!!.isPlaying) {
                value.second!!.playWhenReady = false
                pausedVideoPos = value.first
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loaded details mean the fragment is resuming with data in hand: analytics switch on and
        // the stopped video restarts. Without them the product is requested now.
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
        // The screen event goes out once per view model, and only when the parent is the product
        // pager with a known position.
        if (parentFragment is ProductViewPagerFragment && parentFragment.viewPagerPosition != null && !viewModel.isEventScreenSent) {
            viewModel.isEventScreenSent = true
            trackerDataSource.trackScreen("PDP", "product/$productId")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With this off, the next view's first load, which onViewCreated runs before onResume,
        // skips analytics unless the page is the selected variant or came from another detail
        // page.
        sendAnalytics = false
        viewModel.currentProductDetail.removeObservers(viewLifecycleOwner)
        dashboardViewModel.model.removeObservers(viewLifecycleOwner)
        commonGalleriesViewModel.currentItem.removeObservers(viewLifecycleOwner)
        viewModel.model.removeObservers(viewLifecycleOwner)
    }

    override fun onDestroy() {
        super.onDestroy()
        sendAnalytics = false
        // No binding means no view was ever created, so there are no players or adapter to clean
        // up.
        if (::binding.isInitialized) {
            // Players are released here and not in onDestroyView because the adapter holding them
            // is reused by a new view.
            galleryAdapter?.exoPlayerList?.forEach {
                it.second?.release()
            }
            binding.viewPagerGallery.adapter = null
            requireContext().hideKeyboard(binding.root)
        }
    }

    private fun configBackPressed() {
        // The callback is bound to the view's lifecycle and leaves with it; it makes the same
        // three-way choice as setPdpSizeToNormalOrNavigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                with(binding) {
                    if (clZoomPdp.visibility == View.VISIBLE) {
                        // Closing the zoom copies its page back to the inline gallery through the
                        // shared current item, turns swiping back on and restores the bag badge,
                        // cart, system UI and action bar that setExternalGallery hid.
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
                            // Only with no zoom and no expanded panel does back leave the screen.
                            findNavController().popBackStack()
                        }
                    }
                }
            }
        })
    }

    /**
     * Puts every character on its own line, trailing break included: "AB" gives "A\nB\n"; null
     * text gives no characters.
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
        // The range includes both ends, so each carousel starts with 21 references to the same
        // placeholder product.
        val listSkeleton = (0..20).map {
            product
        }
        // Recently viewed taps log a select-item event with the tapped position before opening the
        // product; a favourite tap toggles the wishlist only for a signed-in user and otherwise
        // opens registration.
        recentlyAdapter = RecentlyProductsAdapter(object : ProductsOnClickListener {
            override fun onClickProduct(product: Product, index: Int) {
                sendSelectItemAnalytics(listOf(product), "Recently View", "recently_view", index)
                navigateToProductDetail(getCorrectProductId(product))
            }

            override fun onClickFavorite(productCode: String, isFavorite: Boolean) {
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
        // Similar product taps open the product without a select-item event, and favourite taps do
        // nothing.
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
        // Recommended taps are logged under the related products list; favourite taps do nothing.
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
        // When hasDataActive returns true the network check is skipped and the video is added.
        var hasWifi = viewModel.hasDataActive()
        if (hasWifi.not()) {
            val connManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfos = connManager.allNetworkInfo
            // Starts as allowed, so with no Wi-Fi or mobile entry in the list the video is still
            // added. Example: a connected mobile entry followed by a connected Wi-Fi entry first
            // clears the flag, then sets it again and ends the loop.
            hasWifi = true
            // A connected Wi-Fi network keeps the flag set whatever its place in the list; otherwise
            // a connected mobile network clears it.
            for (ni in networkInfos) {
                if (ni.typeName.equals("WIFI", ignoreCase = true)) {
                    if (ni.isConnected) {
                        hasWifi = true
                        break
                    }
                }
                if (ni.typeName.equals("MOBILE", ignoreCase = true)) {
                    if (ni.isConnected) hasWifi = false
                }
            }
        }
        // contains(url) keeps the same video from being inserted twice if the URL arrives again
        // for the same detail object.
        if (hasWifi && url != null && !productDetail.gallery.contains(url)) {
            val listImages = ArrayList<String>()
            listImages.addAll(productDetail.gallery)
            // Out-of-range positions fall back to the front: with four images, videoPosition 2
            // puts the video third, while 4 or -1 put it first.
            val location =
                if (productDetail.videoPosition >= 0 && productDetail.videoPosition < productDetail.gallery.size) productDetail.videoPosition else 0
            listImages.add(location, url)
            // Raised by one for the inserted video; openPersonalisationBottomSheetDialog moves the
            // gallery to this index.
            productDetail.imagePersonalizationPosition = productDetail.imagePersonalizationPosition + 1
            productDetail.gallery = listImages.toList()
        }
        // Runs whether or not a video was added, so the gallery is built once the URL reply
        // arrives even when the video is refused.
        setGallery()
    }

    private fun showProductNotFound(listenerOk: () -> Unit) {
        // A title-only dialog whose single button runs the given action.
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

    // Loads a product's details into the bindings: prices, videos, descriptions,
    // similar and recommended products, and the recently viewed list.
    private fun loadProductDetail(productDetail: ProductDetail) {
        // Every later handler (video URL, lists, buttons, favourites) reads this field, so it is
        // set before anything else here.
        this.productDetail = productDetail
        binding.product = productDetail
        // Handed to the view model; onViewCreated redraws a new view from the view model's
        // currentProductDetail.
        viewModel.setCurrentProductDetail(productDetail)

        if (productDetail.priceConfig.percentEnabled && productDetail.priceSale > 0) {
            // The difference is taken against the mean of the two prices: price 40 and sale price
            // 30 give 10 / 35 × 100 ≈ 28.57.
            var calculationPricePercentage = (abs(
                (productDetail.price - productDetail.priceSale)
            ) / ((productDetail.price + productDetail.priceSale) / 2)) * 100

            // "%.0f" rounds to a whole number, so 28.57 becomes "29" and the badge reads "-29%";
            // the default locale is used.
            val priceSale = String.format("%.0f", calculationPricePercentage)

            binding.tvPricePercentage.text = "-$priceSale%"

            // Color.parseColor throws on a string it cannot parse; such a colour is skipped and the
            // view keeps its current one.
            if (!productDetail.priceConfig.percentBackgroundColor.isNullOrEmpty()) {
                productDetail.priceConfig.percentBackgroundColor!!.toColorOrNull()?.let(binding.tvPricePercentage::setBackgroundColor)
            }
            if (!productDetail.priceConfig.percentTextColor.isNullOrEmpty()) {
                productDetail.priceConfig.percentTextColor!!.toColorOrNull()?.let(binding.tvPricePercentage::setTextColor)
            }
            if (!productDetail.priceConfig.percentBorderColor.isNullOrEmpty()) {
                productDetail.priceConfig.percentBorderColor!!.toColorOrNull()?.let(binding.lyPricePercentage::setBackgroundColor)
            }
        }

        // Example: an anticipated price of 20.0 with currency € shows "20.0 €", and a discount of
        // 10 shows "-10% " followed by the configured message.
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

        // A product with set products is a look: the screen hands over to shop-the-look and skips
        // the rest of this setup, including the gallery and the buttons.
        if (!productDetail.setProducts.isNullOrEmpty()) {
            navigateToShopTheLook(productDetail.id)
            return
        }

        // A null or zero last-month price hides both the price and its disclaimer.
        visibleOrGone(binding.tvLastMonthPrize, (productDetail.priceLastMonth?.price ?: 0.0) > 0.0)
        visibleOrGone(binding.tvLastPriceDisclaimer, (productDetail.priceLastMonth?.price ?: 0.0) > 0.0)

        visibleOrGone(binding.tvPersonalizationText, productDetail.displayText)
        if (productDetail.priceConfig.percentEnabled && productDetail.priceSale > 0.0) {

            val percentage = productDetail.discountPercentage

            // Replaces the text set in the earlier block with the product's discountPercentage and
            // shows the badge; otherwise the badge is hidden.
            binding.tvPricePercentage.text = "-${percentage}%"
            productDetail.priceConfig.percentBackgroundColor?.let {
                if (it.isNotEmpty()) {
                    it.toColorOrNull()?.let(binding.tvPricePercentage::setBackgroundColor)
                }
            }
            productDetail.priceConfig.percentTextColor?.let {
                if (it.isNotEmpty()) {
                    it.toColorOrNull()?.let(binding.tvPricePercentage::setTextColor)
                }
            }
            productDetail.priceConfig.percentBorderColor?.let {
                if (it.isNotEmpty()) {
                    it.toColorOrNull()?.let(binding.lyPricePercentage::setBackgroundColor)
                }
            }
            visibleOrGone(binding.lyPricePercentage, true)
        } else {
            visibleOrGone(binding.lyPricePercentage, false)
        }

        // Whenever a discount percentage exists the badge text is set again, with " *" when a
        // last-month price is present; with no percentage the asterisk goes on the last-month
        // price instead and the disclaimer uses its no-percentage text.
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

        // Without a video the gallery is built now; with one, it waits for the URL reply, which
        // reaches setVideoUrl through the view model's state.
        if (!productDetail.videoShow || productDetail.videoId == null) {
            setGallery()
        } else {
            // An id containing "mp4" in any letter case is fetched as an MP4 file, any other as a
            // Vimeo video.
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

        // A non-null size means a concrete variant, so its id is shown and checked for favourite;
        // otherwise the master id is shown and the colour product id is checked. The favourite
        // buttons use the same split.
        if (productDetail.size != null) {
            binding.tvProductCode.setProductCode(productDetail.id)
            binding.isFavorite = dashboardViewModel.isProductOnWishlist(productDetail.id)
        } else {
            binding.tvProductCode.setProductCode(productDetail.masterId)
            binding.isFavorite = dashboardViewModel.isProductOnWishlist(productDetail.colorProductId)
        }

        // Each list is shown with its placeholders and then fetched; setSimilarProducts requests
        // the recommendations again once similar products arrive.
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

        // For customisable products the keyboard listener hides the purchase controls while
        // typing, and the size label is the bare size name.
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
            // Completes a purchase that the user started before a size was chosen.
            if (wantToBuy && productDetail.size != null) {
                addProductToBasket(productDetail.id, getCustomText(), productDetail.color)
                wantToBuy = false
            }
            // The size label, then ": " and the size name; without a size name only the label.
            if (productDetail.sizeName != null) {
                binding.sizeName =
                    requireContext().getString(R.string.itemDetail_size) + ": " + productDetail.sizeName
            } else {
                binding.sizeName = requireContext().getString(R.string.itemDetail_size)
            }
        }

        // Once hidden here, the size guide is not shown again by this method.
        if (productDetail.clothingSizeWeb == null)
            visibleOrGone(binding.lySizeGuide, false)

        // Saving and view analytics run when analytics are on, when this page is the pager's
        // selected variant, or when opened from another detail page; the recently viewed list is
        // fetched only if the view model has none.
        if (sendAnalytics || productSelected == productId || fromDetail) {
            dashboardViewModel.saveRecentlyProduct(productDetail = productDetail)
            sendViewItemAnalytics(productDetail)
            dashboardViewModel.getRecentlyProductList().let {
                if (it.isNullOrEmpty()) {
                    // Get the recently products
                    dashboardViewModel.searchRecentlyProducts()
                } else {
                    setRecentlyProducts(it)
                }
            }
        }


        // lifecycleScope belongs to the fragment, not its view, and the block runs on the main
        // thread about 5 ms later.
        lifecycleScope.launch {
            delay(5)
            updateViewPagerDimensions()
        }
    }

    private fun configBottomButtons(productDetail: ProductDetail) {
        configAddProductButton(productDetail)
        configCustomProductButton(productDetail)
        configPersonalizeButton(productDetail)
    }

    private fun configAddProductButton(productDetail: ProductDetail) {
        // Without this flag the add button is hidden and only the personalise button can buy.
        if (productDetail.buyWithoutCustomizationButton) {
            binding.btnAddProduct.visible()

            // Personalised products offer buying without personalisation; otherwise coming soon
            // and not orderable grey out and disable the button, and only an orderable product
            // reads add to bag.
            if (productDetail.isPersonalized) {
                binding.tvAddProduct.text =
                    getString(R.string.itemDetail_buyWithoutPersonalization)
            } else {
                if (productDetail.comingSoon) {
                    binding.btnAddProduct.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.gray
                        )
                    )
                    binding.btnAddProduct.isEnabled = false
                    binding.tvAddProduct.text = getString(R.string.itemList_comingSoon)
                } else {
                    if (!productDetail.orderable) {
                        binding.btnAddProduct.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), R.color.gray)
                        )
                        binding.btnAddProduct.isEnabled = false
                        binding.tvAddProduct.text = getString(R.string.shop_soldOut)
                    } else {
                        binding.tvAddProduct.text = getString(R.string.itemDetail_addToBag)
                    }
                }
            }

            // The listener captures the detail passed in, and each load sets a new one, so it acts
            // on the detail loaded last.
            binding.btnAddProduct.setOnClickListener {
                if (productDetail.size != null) {
                    if (productDetail.customProductEnabled &&
                        productDetail.customProductCharactersLength > 0
                    ) {
                        // The custom text must have exactly the configured length: with a length
                        // of 3, "ABC" is added and "AB" puts an error on the field.
                        if (getCustomText().length == productDetail.customProductCharactersLength) {
                            addProductToBasket(
                                productId = productDetail.id,
                                customText = getCustomText(),
                                colorAnalytics = productDetail.color
                            )
                        } else {
                            binding.etCustomText.error = getString(R.string.itemDetail_inputText)
                        }
                    } else {
                        addProductToBasket(
                            productId = productDetail.id,
                            customText = getCustomText(),
                            colorAnalytics = productDetail.color
                        )
                    }
                } else if ((productDetail.variations?.sizeVariations?.size ?: 0) > 1)
                    // More than one size means the user must choose: the size sheet opens, and
                    // wantToBuy makes the next load finish the purchase.
                    openProductBottomSheetDialog(isColor = false, wantToBuy = true)
                else {
                    // With zero or one size variation there is nothing to choose, so the first
                    // size is taken and the product id is built by joining master id, colour and
                    // size with no separator; with no size, the product's own id is used.
                    productDetail.size = productDetail.variations?.sizeVariations?.firstOrNull()?.variantId
                    // Example: master id "A", colour "01" and first size "M" give the id "A01M".
                    addProductToBasket(
                        productId = if (productDetail.size != null) "${productDetail.masterId}${productDetail.color}${productDetail.size}" else productDetail.id,
                        colorAnalytics = productDetail.color
                    )
                }
            }
        } else {
            binding.btnAddProduct.gone()
        }
    }

    private fun configCustomProductButton(productDetail: ProductDetail) {
        // Any positive length shows the custom text area; both fields are emptied on every load,
        // and only the one matching the letters-only pattern is shown, which is also the one
        // getCustomText reads.
        if (productDetail.customProductCharactersLength > 0) {
            //Main custom text
            binding.lyCustomProduct.visible()

            //Reset field state
            binding.etCustomLettersText.setText("")
            binding.etCustomText.setText("")
            binding.tfPersonalizationLetters.gone()
            binding.tfPersonalization.gone()

            if (productDetail.customProductCharactersPattern.onlyLetters) {
                binding.tfPersonalizationLetters.visible()
            } else {
                binding.tfPersonalization.visible()
            }
        } else {
            binding.lyCustomProduct.gone()
        }
    }

    private fun configPersonalizeButton(productDetail: ProductDetail) {
        if (productDetail.isPersonalized) {
            binding.personalisationButton.visible()

            // The option with id "personalized" supplies the surcharge shown on the button.
            val personalizationOption = productDetail.options.firstOrNull {
                it.id == "personalized"
            }

            // "%.2f" follows the default locale, so a comma separator is replaced with a dot: 5.0
            // becomes "5,00" in such a locale, then "5.00". A price of exactly 0.0 adds no
            // surcharge to the label.
            val priceText = String.format("%.2f", personalizationOption?.price)
            var textTobutton = getString(R.string.itemDetail_personalizationLabel)

            if (personalizationOption?.price != 0.0) {
                textTobutton += " +${priceText.replace(",", ".")}${productDetail.currency}"
            }

            personalizationTextOrientation = productDetail.personalizationTextOrientation

            // With no plain add button, this button is the main action and gets the black, white
            // and bold style.
            if (!productDetail.buyWithoutCustomizationButton) {
                binding.personalisationButton.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                binding.personalisationButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )

                val typeface: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.grotesk_bold)
                binding.personalisationButton.typeface = typeface
            }

            binding.personalisationButton.text = textTobutton

            binding.personalisationButton.setOnClickListener {
                // The panel collapses before the sheet opens: from NOT_MODIFIED it collapses with
                // zero duration and opens the sheet at once; from expanded the sheet opens after a
                // 200 ms collapse finishes; when already collapsed it opens directly.
                when (uiConstraintsStatus) {
                    UIConstraintsStatus.NOT_MODIFIED -> {
                        updateUIToCollapseDetails(0)
                        openPersonalisationBottomSheetDialog()
                    }
                    UIConstraintsStatus.DETAIL_EXPANDED -> updateUIToCollapseDetails(200) {
                        this.openPersonalisationBottomSheetDialog()
                    }
                    UIConstraintsStatus.DETAIL_COLLAPSED -> openPersonalisationBottomSheetDialog()
                    else -> {}
                }
            }

        } else {
            binding.personalisationButton.gone()
        }
    }

    /**
     * Reads whichever field configCustomProductButton made visible.
     */
    private fun getCustomText(): String =
        if (productDetail.customProductCharactersPattern.onlyLetters) "${binding.etCustomLettersText.text}"
        else "${binding.etCustomText.text}"

    private fun setGallery() {
        // Keeping every page alive keeps each video's player while swiping; an empty gallery
        // leaves the limit as it was.
        if (productDetail.gallery.isNotEmpty()) binding.viewPagerGallery.offscreenPageLimit =
            productDetail.gallery.size

        galleryList.clear()
        galleryList.addAll(productDetail.gallery)
        // The adapter, page callback and indicator are set up only on the first call for a view.
        // Setting them up again would register duplicate page callbacks. A new view gets the
        // adapter made for an earlier one, which keeps its players.
        if (binding.viewPagerGallery.adapter == null) {
            // A tap on an image collapses the expanded panel, or otherwise opens the full-screen
            // gallery; the first loaded image reveals the views hidden in onViewCreated.
            galleryAdapter = galleryAdapter ?: GalleryAdapter(
                gallery = galleryList,
                onItemSelected = {
                    if (uiConstraintsStatus == UIConstraintsStatus.DETAIL_EXPANDED) {
                        updateUIToCollapseDetails()
                    } else {
                        setExternalGallery()
                    }
                }, onImageLoadComplete = {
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
                // Only the player on the selected page plays; every other page's player is paused,
                // so swiping away stops a video.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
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
            // Later calls keep the adapter and only refresh it after galleryList has been
            // refilled.
            galleryAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Builds a new adapter on every open, lands on the inline gallery's page through the shared
     * current item and turns swiping off through the shared view model; both back paths undo the
     * full-screen changes made here.
     */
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
        commonGalleriesViewModel.setCurrentItem(binding.viewPagerGallery.currentItem)
        commonGalleriesViewModel.setViewPagerSwipeStatus(isEnabled = false)

        // UI
        binding.clZoomPdp.visibleOrGone(true)
        binding.ivBagCounter.visibleOrGone(false)
        binding.tvBagCounter.visibleOrGone(false)
        binding.cartContentLayout.visibleOrGone(false)

        // Full screen
        requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        requireActivity().actionBar?.hide()
    }

    private fun setBasketCounter() {
        // A count of zero hides the badge and its icon instead of showing 0.
        val count = viewModel.getBagCounter()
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
        // An empty list hides the section; a non-empty one also refreshes the favourite marks and
        // logs a view-item-list event on every call.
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
            binding.rvRecently.visibleOrGone(true)
        } else {
            binding.tvSeeRecently.visibleOrGone(false)
            binding.rvRecently.visibleOrGone(false)
        }
    }

    private fun setSimilarProducts(productsList: List<Product>) {
        if (productsList.isNotEmpty()) {
            binding.rvSimilar.visibleOrGone(true)
            binding.tvSimilar.visibleOrGone(true)
            // The recommendations request is repeated whenever similar products arrive, whatever
            // their count.
            similarProducts = productsList
            similarAdapter.setProductList(productsList)
            similarAdapter.updateFavoritesList(dashboardViewModel.getLocalWishList())
        } else {
            binding.tvSimilar.visibleOrGone(false)
            binding.rvSimilar.visibleOrGone(false)
        }

        productDetail.recommendations?.let {
            viewModel.getRecommendedProductByCode(it)
        }
    }

    private fun setRecommendedProducts(productsList: List<Product>) {
        if (productsList.isNotEmpty()) {
            binding.rvRecommended.visibleOrGone(true)
            binding.tvRecommended.visibleOrGone(true)
            recommendedProducts = productsList
            // Same gate as in loadProductDetail; the view-item-list event goes out on every call
            // that passes it.
            if (sendAnalytics || productSelected == productId || fromDetail){
                recommendedProducts?.let {
                    if (it.isNotEmpty()) {
                        sendViewItemListAnalytics(it, "Related Products", "related_products")
                    }
                }
            }
            recommendedAdapter.setProductList(productsList)
            recommendedAdapter.updateFavoritesList(dashboardViewModel.getLocalWishList())
        } else {
            binding.tvRecommended.visibleOrGone(false)
            binding.rvRecommended.visibleOrGone(false)
        }
    }

    /**
     * One represented product opens that product; none or several open the tile's own id. Example:
     * ["X"] gives "X", ["X", "Y"] gives product.id.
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
        // Same choice as the back callback in configBackPressed, used by the on-screen back view.
        if (binding.clZoomPdp.visibility == View.VISIBLE) {
            commonGalleriesViewModel.setCurrentItem(binding.viewExternalPagerGallery.currentItem)
            binding.clZoomPdp.visibleOrGone(false)
            commonGalleriesViewModel.setViewPagerSwipeStatus(true)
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
                shareProductLink(this@ProductDetailFragment.viewModel.getShareLink(productDetail.id))
            }
            btnFavorite.setOnClickListener {
                if (this@ProductDetailFragment.viewModel.isSessionActive()) {
                    // The icon flips at once, then the wishlist call uses the variant id or colour
                    // product id as loadProductDetail does; analytics and the heart run only when
                    // adding.
                    val wasFavorite = binding.isFavorite ?: false
                    binding.isFavorite = !wasFavorite
                    // Before details load, only the icon flips and no wishlist call is made.
                    if (this@ProductDetailFragment::productDetail.isInitialized) {
                        if (productDetail.size != null){
                            dashboardViewModel.handleWishListProduct(productDetail.id)
                        } else {
                            dashboardViewModel.handleWishListProduct(productDetail.colorProductId)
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
            // Same toggle for the filled-heart button, without analytics; the heart plays when the
            // new state is favourite.
            btnFavoriteSelected.setOnClickListener {
                if (this@ProductDetailFragment.viewModel.isSessionActive()) {
                    binding.isFavorite = !(binding.isFavorite ?: false)
                    if (this@ProductDetailFragment::productDetail.isInitialized) {
                        if (productDetail.size != null){
                            dashboardViewModel.handleWishListProduct(productDetail.id)
                        } else {
                            dashboardViewModel.handleWishListProduct(productDetail.colorProductId)
                        }
                    }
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
                // Each symbol button appends its own symbol to the custom text through
                // setUnicodeIcon.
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
            // Does nothing when the product has no size guide address.
            btnSizeGuide.setOnClickListener {
                productDetail.clothingSizeWeb?.let { navigateToWebViewFragment(it) }
            }
        }
    }

    private fun updateUIToExpandDetails() {
        // The height is captured only from the untouched layout; the status never returns to
        // NOT_MODIFIED, so later collapses keep the first value.
        if (uiConstraintsStatus == UIConstraintsStatus.NOT_MODIFIED) {
            viewPagerExpandedHeight = binding.viewPagerGallery.height
        }

        // The status changes only when updateUIExpandedDetails calls back.
        updateUIExpandedDetails(binding) {
            uiConstraintsStatus = UIConstraintsStatus.DETAIL_EXPANDED
        }
        binding.run {
            // While expanded the gallery cannot be swiped and the indicator is hidden; collapsing
            // turns both back on.
            viewPagerGallery.isUserInputEnabled = false
            pagerIndicator.visibleOrGone(false)
        }
        // Adds another back callback on every expand.
        configBackPressed()
    }

    private fun updateUIToCollapseDetails(
        animDurationMillis: Long = 600L,
        onFinished: () -> Unit = {},
    ) {
        // Collapsing straight from NOT_MODIFIED, as the personalise button does, also captures the
        // height first.
        if (uiConstraintsStatus == UIConstraintsStatus.NOT_MODIFIED) {
            viewPagerExpandedHeight = binding.viewPagerGallery.height
        }
        // onFinished runs after the status is set, so the personalisation sheet opens with the
        // status already collapsed.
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

    /**
     * With a limit of 5, appending to "ABCD" gives 5 characters and the cursor goes to the end;
     * appending to "ABCDE" gives 6 and the cursor goes to position 5.
     */
    private fun setUnicodeIcon(unicodeIcon: String) {
        (getCustomText() + unicodeIcon).let {
            binding.etCustomText.setText(it)
            if(it.length <= productDetail.customProductCharactersLength) {
                binding.etCustomText.setSelection(it.length)
            } else {
                binding.etCustomText.setSelection(it.length - 1)
            }
        }
    }

    private fun addProductToBasket(productId: String, customText: String? = null, colorAnalytics: String) {
        // The same path for every add outside the personalisation sheet; it also clears wantToBuy.
        viewModel.addProductToBasket(productId, customText, colorAnalytics = colorAnalytics)
        sendAddToCardAnalytics()
        showAddBasketLottie()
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
        // A null locale is sent as an empty text.
        trackerDataSource.logViewItemListEvent(productsList, itemListName, itemListId, locale ?: "")
    }

    private fun getProductAnalyticsParam(productDetail: ProductDetail) = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_NAME, productDetail.name)
        putString(FirebaseAnalytics.Param.ITEM_ID, productDetail.masterId)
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
        binding.lottieCheck.removeAllUpdateListeners()
        // Earlier listeners are removed first so repeated taps do not stack them; the view hides
        // on a frame whose value times 100, truncated, is 98, that is from 0.98 up to just under
        // 0.99.
        binding.lottieCheck.addAnimatorUpdateListener { v ->
            if ((((v.animatedValue ?: 0) as Float) * 100).toInt() == 98) binding.lottieCheck.visibleOrGone(false)
        }
    }

    private fun showHeartLottie() {
        binding.lottieHeart.visibleOrGone(true)
        binding.lottieHeart.playAnimation()
        // Hide the animation just before it reaches its end
        binding.lottieHeart.removeAllUpdateListeners()
        // Same as the basket animation, but hiding on a truncated value of 97.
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

        // A chooser lets the user pick the app that shares the link.
        val shareIntent = Intent.createChooser(sendIntent, "Share via")
        startActivity(shareIntent)
    }

    private fun navigateToProductDetail(productCode: String) {
        // The keys match those onCreate reads, and fromDetail makes the new page save and log on
        // every load.
        val bundle = Bundle().apply {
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

        // Registered on the activity's fragment manager; a new registration for the same key
        // replaces the old one, and it is removed with this view. A non-empty variation becomes
        // the new productId and reloads the page.
        requireActivity().supportFragmentManager.setFragmentResultListener("Variation_Request", viewLifecycleOwner) { _, bundle ->
            val variation = bundle.getString("Variation_Bundle")
            // This isColor comes from the result, not from the method's parameter; a colour choice
            // is mapped to the variant matching the current size.
            val isColor = bundle.getBoolean("Is_Color_Bundle")

            if(variation != null && variation.isNotEmpty()) {
                productId = getUpdateProductId(variation, isColor)
                viewModel.getProductDetailContent(productId!!)
            }
        }

        // The sheet receives the current colour, size and variations, a size guide link when there
        // is one, and which list to show.
        val bundle = Bundle().apply {
            putString("selectedColor", productDetail.color)
            putString("sizesUrl", productDetail.clothingSizeWeb?.let { viewModel.getSizesLink(it) })
            putString("selectedSize", productDetail.size)
            putParcelable("productVariations", productDetail.variations)
            putBoolean("isColor", isColor)
        }

        findNavController().navigate(R.id.action_global_productBottomSheetDialog, bundle)
    }

    fun openPersonalisationBottomSheetDialog() {
        val fragmentManager = requireActivity().supportFragmentManager
        // The result adds the personalised product only when text and colour are both present; in
        // every case it then clears the shared personalisation state and shows the bottom buttons
        // again.
        fragmentManager.setFragmentResultListener(
            "Personalization_Request", viewLifecycleOwner
        ) { _, bundle: Bundle ->
            val result = bundle.getString("Personalization_Text_Bundle")
            val colorResult = bundle.getString("Personalization_Color_Bundle")
            val colorIdResult =
                bundle.getString("Personalization_Color_IdBundle")
            val fontResult = bundle.getString("Personalization_Font_Bundle")
            val fontIdResult = bundle.getString("Personalization_Font_Id_Bundle")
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
            // Clearing the text also empties the preview through the observer set in
            // onViewCreated.
            dashboardViewModel.personalizationText.postValue(null)
            dashboardViewModel.personalizationColor.set(null)
            dashboardViewModel.personalizationFont.set(null)
            binding.bottomButtonsContent.visibleOrNot(true)
        }
        // Same price text as on the personalise button: 5.0 becomes "5.00" followed by the
        // currency symbol.
        val price =
            productDetail.options.firstOrNull { it.id == "personalized" }?.price
        var priceText = String.format("%.2f", price)
        priceText = priceText.replace(",", ".")
        priceText += productDetail.currency
        val personalizationExtras = ProductDetailPersonalizationVariation(
            personalizationColors = productDetail.personalizationColors,
            personalizationFonts = productDetail.personalizationFonts
        )
        // Moves the gallery to the personalisation image before the sheet opens.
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
        // Example: choosing colour "02" while size "M" is set returns the id of the variant with
        // colour "02" and size "M"; with no match, or for a size choice, the code passed in is
        // returned unchanged. When several variants match, the last one wins.
        var productForSelectedColor = productCode
        if (isColor && ::productDetail.isInitialized) {
            productDetail.allVariants?.let { variants ->
                for (variant in variants) {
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
        // A back press is dispatched first, then shop-the-look opens with this product's id.
        activity?.onBackPressedDispatcher?.onBackPressed()
        findNavController().navigate(R.id.action_global_shopTheLook, bundle)
    }

    private fun navigateToWebViewFragment(sizeWeb: String) {
        val bundle = Bundle()
        val title = getString(R.string.itemDetail_sizeGuide)
        bundle.putString("webTitle", title)
        val url = viewModel.getSizesLink(sizeWeb)
        bundle.putString("webUrl", url)
        // The size guide page is opened with no order values.
        bundle.putString("orderNo", null)
        bundle.putString("orderToken", null)
        findNavController().navigate(
            R.id.action_global_webViewFragment,
            bundle
        )
    }

    /**
     * A public entry point that ignores a null or empty code.
     */
    fun getProductDetailContent(productCode: String?) {
        productCode?.let {
            if (it.isNotEmpty()) {
                viewModel.getProductDetailContent(productCode)
            }
        }
    }

    /**
     * Sets the product name and the visibility of the custom text area and the future price again
     * from the current productDetail.
     */
    private fun updateViewPagerDimensions() {
        binding.tvProductName.text = productDetail.name
        binding.lyCustomProduct.visibleOrGone(productDetail.customProductCharactersLength > 0)
        binding.lyPriceFuture.visibleOrGone(productDetail.priceAnticipated != null && productDetail.priceConfig.messageEnabled)
    }
}
