/*
 * Shows a paged two-column product grid for one category and lets the user narrow it through
 * filter popups. onViewCreated routes CatalogViewModel results to setProducts, loadMoreProducts or
 * showEmptyProducts, and a scroll listener asks for the next page when the end of the grid is on
 * screen. Each result rebuilds the horizontal filter bar. Tapping a filter opens a popup whose
 * body depends on the refinement id: a price range slider, sort radio buttons, or a checkbox grid.
 * Filter changes flip checked flags in place on the shared Refinements objects and rerun the
 * search with the whole list. The adapter's video players are started when ready, paused in
 * onPause, and released in onDestroy or when the adapter is rebuilt.
 */
package com.calrebex.parfois.ui.dashboard.shop.catalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.commons.extensions.gone
import com.calrebex.parfois.data.server.storefront.response.HitType
import com.calrebex.parfois.databinding.DialogFilterBinding
import com.calrebex.parfois.databinding.FragmentCatalogBinding
import com.calrebex.parfois.databinding.ItemArrowDialogBinding
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductSearch
import com.calrebex.parfois.domain.products.ProductViewPagerParams
import com.calrebex.parfois.domain.products.Refinements
import com.calrebex.parfois.domain.products.RefinementsList
import com.calrebex.parfois.ui.commons.SpacesItemDecoration
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import com.calrebex.parfois.ui.dashboard.enableBackButton
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.searchCatalogToolbar
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.search.SearchFragmentDirections
import com.calrebex.parfois.ui.dashboard.shop.catalog.category.CategoryFragment
import com.calrebex.parfois.ui.dashboard.shop.catalog.category.CategoryFragmentDirections
import com.calrebex.parfois.ui.dashboard.shop.filters.FiltersAdapter
import com.calrebex.parfois.ui.dashboard.shop.filters.FiltersOnClickListener
import com.calrebex.parfois.ui.dashboard.shop.filters.RemoveFiltersOnClickListener
import com.calrebex.parfois.ui.dashboard.shop.home.HomeFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Bundle keys for the arguments that navigateToProductDetail passes to the product pager
 * destination.
 */
const val PRODUCT_POSITION = "productPosition"
const val PRODUCT_IDS = "productIds"
const val REFINEMENT_LIST = "refinementsList"
const val PRODUCT_SELECTED = "productSelected"
const val FROM_CATALOG = "fromCatalog"
const val PRODUCT_VIEW_PAGER_PARAMS = "productViewPagerParams"

/**
 * catalogNavType decides the toolbar setup, which category id is loaded first, and which
 * navigation actions are used for register and product detail.
 */
@AndroidEntryPoint
class CatalogFragment : Hilt_CatalogFragment() {

    companion object {
        /**
         * Argument keys read back in onCreate, so a recreated fragment gets its catalog and nav
         * type from its arguments.
         */
        const val ARGS_CATALOG = "catalog"
        const val ARGS_CATALOG_NAV_TYPE = "catalogNavType"

        /**
         * Sets the fields directly and also stores them in arguments, so they exist before
         * onCreate and again after the system recreates the fragment.
         */
        fun newCategoryInstance(catalog: Category): Fragment {
            return CatalogFragment().apply {
                this.catalog = catalog
                this.catalogNavType = CatalogNavType.CATEGORY
                arguments = Bundle().apply {
                    putSerializable(ARGS_CATALOG, catalog)
                    putSerializable(ARGS_CATALOG_NAV_TYPE, CatalogNavType.CATEGORY)
                }
            }
        }

        /**
         * Same as newCategoryInstance but in NOTIFICATION mode, which adds the search toolbar and
         * back button and sends product taps straight to the single detail screen.
         */
        fun newNotificationInstance(catalog: Category): Fragment {
            return CatalogFragment().apply {
                this.catalog = catalog
                this.catalogNavType = CatalogNavType.NOTIFICATION
                arguments = Bundle().apply {
                    putSerializable(ARGS_CATALOG, catalog)
                    putSerializable(ARGS_CATALOG_NAV_TYPE, CatalogNavType.NOTIFICATION)
                }
            }
        }
    }

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    /**
     * Scoped to the fragment, so its productSearch and paging state outlive the view and let
     * onViewCreated redraw without refetching.
     */
    val viewModel: CatalogViewModel by viewModels()
    /**
     * Shared with the activity; it holds the wish list used to mark favorites in the grid.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    /**
     * Replaced on every filter tap by a fresh inflation; the configure*Dialog methods fill
     * whichever one is current.
     */
    lateinit var bindingDialog: DialogFilterBinding
    private lateinit var arrowBindingDialog: ItemArrowDialogBinding
    private lateinit var binding: FragmentCatalogBinding
    private lateinit var catalog: Category
    /**
     * Rebuilt by setFilter on each result; its refinementsList is what the next-page search and
     * the detail navigation send on.
     */
    lateinit var refinementsAdapter: FiltersAdapter
    lateinit var productsAdapter: PlpProductsAdapter
    private lateinit var catalogNavType: CatalogNavType
    /**
     * Kept as a field because the scroll listener reads positions from it and setProducts may swap
     * its span lookup.
     */
    lateinit var layoutManager: GridLayoutManager
    /**
     * Held so onVideoReady can remove the previous video listener before adding a new one.
     */
    private var recyclerLoadNextPageScrollListener: RecyclerView.OnScrollListener? = null
    private var recyclerVideoHandlerScrollListener: RecyclerView.OnScrollListener? = null

    private var returnFromDetailProductCode: String? = null
    /**
     * Prevents requesting several pages at once; the scroll listener sets it, and a new result or
     * any Failure clears it.
     */
    var isNextListLoading = false

    override fun onResume() {
        super.onResume()
        // Logs a view-item-list event for the current products on every resume, but only once a
        // search result exists.
        viewModel.productSearch?.let {
            sendViewItemListAnalytics(
                it.products,
                "Search Category", "search_category"
            )
        }
        validateSendingEventScreen()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback on every non-null player without releasing it, so onVideoReady or
        // playPausedVideosOnPageSelected can resume it later.
        productsAdapter.exoPlayerList.forEach { (_, player) ->
            println("PRF_TEST $this onPause() PAUSING VIDEO")
            player?.playWhenReady = false
        }
    }

    /**
     * Resumes each non-null player that is not already playing; paused players and players that
     * were never started both begin playing.
     */
    fun playPausedVideosOnPageSelected() {
        productsAdapter.exoPlayerList.forEach { (_, player) ->
            if ((player != null) && !player.isPlaying) player.playWhenReady = true
        }
    }

    private fun validateSendingEventScreen() {
        // The screen event fires at most once per view model. It fires only when this page sits
        // inside a CategoryFragment whose lastCurrentPosition is set.
        if (parentFragment is CategoryFragment && (parentFragment as CategoryFragment).lastCurrentPosition != null &&
            !viewModel.isEventScreenSent
        ) {
            viewModel.isEventScreenSent = true
            sendEventScreen()
        }
    }

    private fun sendEventScreen() {
        // For a category with id "123" and name "Bags", the label is "category/123/Bags".
        val screenLabel = "category/${catalog.id}/${catalog.name}"
        trackerDataSource.trackScreen("PLP", screenLabel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments exist, they overwrite the fields the factory set. Either way, both
        // lateinit fields are filled before onViewCreated reads them.
        arguments?.let {
            catalog = requireArguments().getSerializable(ARGS_CATALOG) as Category
            catalogNavType = requireArguments().get(ARGS_CATALOG_NAV_TYPE) as CatalogNavType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_catalog,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets bound layout expressions observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // Any Failure clears the loading flag, so the scroll listener can ask again after an
        // error.
        viewModel.model.observe(viewLifecycleOwner, { uiModel ->
            if (uiModel is CatalogViewModel.UiModel.Failure || uiModel is CatalogViewModel.UiModel.Failure.CantCreateUser ||
                uiModel is CatalogViewModel.UiModel.Failure.NetworkError) isNextListLoading = false
            // Branches are tried in order, so the Failure subtypes must stay above the plain
            // Failure branch, which catches every other failure.
            when (uiModel) {
                is CatalogViewModel.UiModel.SuccessProductSearch -> setProducts(uiModel.productSearch)
                is CatalogViewModel.UiModel.SuccessProductNextPage -> loadMoreProducts(uiModel.productSearch)
                is CatalogViewModel.UiModel.EmptyProducts -> showEmptyProducts(uiModel.productSearch)
                is CatalogViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is CatalogViewModel.UiModel.Failure.NetworkError -> showNoConnectionError(this)
                is CatalogViewModel.UiModel.Failure.ExpiredToken -> reloadApp(this)
                is CatalogViewModel.UiModel.Failure -> {
                    showError(R.string.error_generic)
                }
            }
        })

        // Wish list add and delete results are only logged. A full wish list result refreshes the
        // favorite marks, and models not listed fall into the empty else.
        dashboardViewModel.model.observe(viewLifecycleOwner, { uiModel ->
            when (uiModel) {
                is DashboardViewModel.UiModel.AddProductWishList -> Timber.d("Add Fav Success")
                is DashboardViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is DashboardViewModel.UiModel.Failure.NetworkError -> showNoConnectionError(this)
                is DashboardViewModel.UiModel.DeleteProductWishList -> Timber.d("Delete Fav Success")
                is DashboardViewModel.UiModel.SuccessProductWishList -> updateFavorites(uiModel.productWishList)
                is DashboardViewModel.UiModel.Failure.ExpiredToken -> reloadApp(this)
                is DashboardViewModel.UiModel.Failure -> {
                    showError(R.string.error_generic)
                }
                else -> {}
            }
        })

        // Only these two modes set up their own toolbar with the catalog name and a back button.
        if (catalogNavType == CatalogNavType.SEARCH || catalogNavType == CatalogNavType.NOTIFICATION) {
            searchCatalogToolbar(this, catalog.name)
            enableBackButton(this, true)
        }

        // Must run before any result is rendered, because setProducts and loadMoreProducts write
        // into productsAdapter.
        configAdapter()

        // Two columns; the span lookup decides which items take both columns.
        layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)

        layoutManager.spanSizeLookup = ProductSpanSizeLookup()

        binding.rvProducts.layoutManager = layoutManager

        binding.rvProducts.addItemDecoration(
            SpacesItemDecoration(
                resources.getDimensionPixelSize(R.dimen.product_images)
            )
        )

        visibleOrGone(binding.rvProducts, true)

        recyclerLoadNextPageScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can reach the end of the list, so upward ones are ignored.
                if (dy > 0) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                    // Triggers once the last item is on screen. For example, with 20 items, 4
                    // children attached and the first visible at position 16, the check is 4 + 16
                    // >= 20.
                    if (!isNextListLoading && visibleItemCount + pastVisibleItems >= totalItemCount) {
                        // The flag is set before the page check and is reset when a new result
                        // or a failure arrives. When no more pages remain, it stays set and later
                        // scrolls skip the check.
                        isNextListLoading = true
                        if (viewModel.hasMorePagesAvailable) {
                            // The view model is moved to the next page before the search is
                            // repeated with the filter bar's current refinements.
                            viewModel.nextPage()
                            viewModel.searchRefinementProducts(refinementsAdapter.refinementsList)
                        }
                    }
                }
            }
        }

        recyclerLoadNextPageScrollListener?.let { listener ->
            binding.rvProducts.addOnScrollListener(listener)
        }

        // A cached result, present when the view is rebuilt on the same view model, is drawn again
        // without a request; otherwise the first page is requested.
        viewModel.productSearch?.run {
            setProducts(this)
        } ?: run {
            if (catalogNavType == CatalogNavType.CATALOG) {
                // In CATALOG mode, the first subcategory's id is used when subCategories is not
                // null or empty. Otherwise it falls back to the catalog's own id.
                val categoryId = catalog.subCategories?.firstOrNull()?.id
                viewModel.getProducts(categoryId ?: catalog.id)
            } else {
                viewModel.getProducts(catalog.id)
            }
        }
        // Saved so that navigateToProductDetail can read them back when building
        // ProductViewPagerParams.
        viewModel.catalog = catalog
        viewModel.catalogNavType = catalogNavType
    }

    private fun updateFavorites(productWishList: List<String>) {
        // Hands the list of wish-listed product codes to the adapter.
        productsAdapter.updateFavoritesList(productWishList)
    }

    private fun configAdapter() {
        binding.rvProducts.setHasFixedSize(true)
        // When the view is rebuilt, the old adapter's players are released before a new adapter
        // replaces it.
        if (::productsAdapter.isInitialized) {
            productsAdapter.exoPlayerList.forEach { (_, player) -> player?.release() }
        }
        productsAdapter =
            PlpProductsAdapter(ArrayList(), ArrayList(), object : ProductsOnClickListener {
                override fun onClickProduct(product: Product, index: Int) {
                    // Recorded before leaving for the detail or shop-the-look screen.
                    returnFromDetailProductCode = product.id
                    // SET hits open shop-the-look with the corrected id and log no select-item
                    // event. Other hits log the tapped index and open the pager over the view
                    // model's id list.
                    if (product.hitType == HitType.SET) {
                        navigateToShopTheLook(viewModel.getCorrectProductId(product))
                    } else {
                        sendSelectItemAnalytics(listOf(product), "Search Category", "search_category", index)
                        navigateToProductDetail(
                            viewModel.getProductIdList(viewModel.getCorrectProductId(product)),
                            viewModel.getCorrectProductId(product)
                        )
                    }
                }

                override fun onClickFavorite(productCode: String, isFavorite: Boolean) {
                    // Without an active session, the user is sent to register instead of toggling
                    // the favorite.
                    if (viewModel.isSessionActive()) dashboardViewModel.handleWishListProduct(
                        productCode
                    )
                    else navigateToRegister()
                }
            }, { // onVideoReady
                // The callback can fire while the page is hidden or paused; video start is skipped
                // in that case.
                if (isVisible && isResumed) {
                    println("PRF_TEST $this onVideoReady exoPlayerList size: ${productsAdapter.exoPlayerList.size}")
                    // Removing the old listener first keeps only one VideoHandlerScrollListener on
                    // the grid, however often videos become ready.
                    recyclerVideoHandlerScrollListener?.let { binding.rvProducts.removeOnScrollListener(it) }
                    recyclerVideoHandlerScrollListener = VideoHandlerScrollListener(this)
                    recyclerVideoHandlerScrollListener?.let { listener ->
                        binding.rvProducts.addOnScrollListener(listener)
                    }
                    productsAdapter.exoPlayerList.forEach { (_, player) ->

                        if ((player != null) && !player.isPlaying) player.playWhenReady = true
                    }
                }
            })
        // Asks the dashboard for the wish list; the answer arrives through the observer, which
        // calls updateFavorites.
        dashboardViewModel.searchCustomerWishList()
        binding.rvProducts.adapter = productsAdapter
    }

    override fun onDestroyView() {
        // Observers and scroll listeners are tied to this view and are removed before it is
        // dropped.
        viewModel.model.removeObservers(viewLifecycleOwner)
        dashboardViewModel.model.removeObservers(viewLifecycleOwner)
        binding.rvProducts.clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Players are released only here and in configAdapter; onPause only pauses them.
        productsAdapter.exoPlayerList.forEach { (_, player) ->
            println("PRF_TEST $this onDestroy() EXOPLAYER RELEASE")
            player?.release()
        }
        binding.rvProducts.adapter = null
    }

    private fun showEmptyProducts(productSearch: ProductSearch) {
        visibleOrGone(binding.rvProducts, false)
        visibleOrGone(binding.lyNoResults, true)
        // The search message is shown when refinements are active; otherwise the general
        // no-content message is shown.
        visibleOrGone(binding.tvNoResultsSearch, productSearch.hasActiveRefinements)
        visibleOrGone(binding.tvNoResultsContent, !productSearch.hasActiveRefinements)
        gone(binding.loadingContent.root)
        // The filter bar is still built, so active refinements can be removed from the empty
        // state.
        setFilter(productSearch.refinements)
    }

    private fun loadMoreProducts(productSearch: ProductSearch) {
        // Clears the loading flag so the next scroll to the end can ask again.
        // hasMorePagesAvailable is copied from the response for the scroll listener's check.
        isNextListLoading = false
        visibleOrGone(binding.lyNoResults, false)
        visibleOrGone(binding.rvProducts, true)
        viewModel.hasMorePagesAvailable = productSearch.hasMorePagesAvailable
        productsAdapter.updateProductList(productSearch.products)
        // Favorites are reapplied from the local wish list, so new rows show their marks without a
        // new request.
        updateFavorites(dashboardViewModel.getLocalWishList())
    }

    private fun showError(errorRes: Int) {
        showCustomError(this, errorRes)
    }

    private fun setProducts(productSearch: ProductSearch) {
        // Handles the flag and page state the same way as loadMoreProducts, but replaces the whole
        // list and banner.
        isNextListLoading = false
        visibleOrGone(binding.lyNoResults, false)
        viewModel.hasMorePagesAvailable = productSearch.hasMorePagesAvailable
        // Banner entries as (isVideo, url)
        val banners = when {
            productSearch.bannerImageUrl != null -> listOf(Pair(false, productSearch.bannerImageUrl))
            productSearch.bannerVideoVimeoUrl != null -> listOf(Pair(true, productSearch.bannerVideoVimeoUrl?:""))
            else -> emptyList()
        }
        // The grid's span lookup is swapped only when there is a banner to place.
        if(banners.isNotEmpty()) layoutManager.spanSizeLookup = BannerSpanSizeLookup()
        productsAdapter.setProductListAndBanner(productSearch.products, banners)
        updateFavorites(dashboardViewModel.getLocalWishList())
        gone(binding.loadingContent.root)
        visibleOrGone(binding.rvProducts, true)
        setFilter(productSearch.refinements)
    }

    private fun sendViewItemListAnalytics(
        productsList: List<Product>?,
        itemListName: String,
        itemListId: String
    ) {
        // A null list sends nothing; a missing locale is sent as an empty string.
        productsList?.let {
            trackerDataSource.logViewItemListEvent(
                it,
                itemListName,
                itemListId,
                viewModel.getLocale() ?: ""
            )
        }
    }

    private fun sendSelectItemAnalytics(
        productsList: List<Product>,
        itemListName: String,
        itemListId: String,
        index: Int
    ) {
        trackerDataSource.logSelectItemEvent(
            productsList,
            itemListName,
            itemListId,
            index,
            viewModel.getLocale() ?: ""
        )
    }

    private fun setFilter(
        refinementsList: List<Refinements>
    ) {
        binding.rvFilters.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvFilters.layoutManager = layoutManager
        // A placeholder with id "-1" is put at position 0, ahead of the real refinements.
        val emptyRefinement = Refinements("-1", "-1", emptyList())
        // The adapter is replaced on every result, so the listeners below always see the latest
        // refinements list.
        refinementsAdapter = FiltersAdapter(listOf(emptyRefinement).plus(refinementsList),
            object : FiltersOnClickListener {
                override fun onClickFilter(
                    refinements: Refinements,
                    refinementsList: List<Refinements>,
                    lyRefinement: LinearLayout
                ) {
                    // Each tap inflates a new dialog and arrow, so the views and listeners added
                    // by the configure*Dialog methods start from an empty layout.
                    val inflater = activity!!.layoutInflater
                    bindingDialog = DataBindingUtil.inflate(inflater, R.layout.dialog_filter, null, false)
                    bindingDialog.viewmodel = viewModel
                    // The callback watches the view model's total product count only while this
                    // popup is open; the dismiss listener removes it.
                    val totalProductsCallback = TotalProductsCallback(this@CatalogFragment)
                    viewModel.totalProducts.addOnPropertyChangedCallback(
                        totalProductsCallback
                    )
                    arrowBindingDialog = DataBindingUtil.inflate(
                        inflater,
                        R.layout.item_arrow_dialog,
                        null,
                        false
                    )

                    // The body is full width and focusable. The arrow is a separate non-focusable
                    // window that is dismissed together with the body.
                    val bindingWindow =
                        PopupWindow(bindingDialog.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

                    val arrowWindow =
                        PopupWindow(
                            arrowBindingDialog.root,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            false
                        )

                    // Closing the body also closes the arrow, hides the open-filter overlay and
                    // detaches the count callback.
                    bindingWindow.setOnDismissListener {
                        viewModel.totalProducts.removeOnPropertyChangedCallback(totalProductsCallback)
                        arrowWindow.dismiss()
                        visibleOrGone(binding.lyFilterOpen, false)
                    }
                    setUpDialog(refinements, refinementsList, bindingWindow)
                    // The body sits 20 px below the anchor chip; the arrow is offset 30 px right
                    // and 30 px down.
                    bindingWindow.showAsDropDown(lyRefinement, 0, 20)
                    arrowWindow.showAsDropDown(lyRefinement, 30, 30)
                    visibleOrGone(binding.lyFilterOpen, true)
                }
            }, object : RemoveFiltersOnClickListener {
                override fun onClickRemove(refinements: Refinements, refinementsList: List<Refinements>) {
                    // Values are unchecked in place on the shared Refinements object, then the
                    // whole list is searched again.
                    refinements.values.forEach {
                        it.checked = false
                    }
                    viewModel.searchRefinementProducts(refinementsList, true)
                }
            })
        binding.rvFilters.adapter = refinementsAdapter
    }

    private fun setUpDialog(refinements: Refinements, refinementsList: List<Refinements>, popupWindow: PopupWindow) {
        // The popup title follows the refinement id; unknown ids get the generic filters title.
        bindingDialog.tvFilterTitle.text = when (refinements.id) {
            "c_refinementColor" -> binding.root.context.getString(R.string.filters_colorTitle)
            "product_search_sorting_option" -> binding.root.context.getString(R.string.filters_sort)
            "c_size" -> binding.root.context.getString(R.string.filters_sizeTitle)
            "price" -> binding.root.context.getString(R.string.filters_priceTitle)
            else -> binding.root.context.getString(R.string.filters_title)
        }

        // The price id gets the range slider, the sort option gets radio buttons, and every other
        // id gets the checkbox grid.
        if (refinements.id == "price")
            configureRangeDialog(refinements, refinementsList, popupWindow)
        else if (refinements.id == "product_search_sorting_option") {
            configureRadioButtonDialog(refinements, refinementsList, popupWindow)
        } else configureCheckboxDialog(refinements, refinementsList, popupWindow)
    }

    private fun configureRangeDialog(
        refinements: Refinements,
        refinementList: List<Refinements>,
        popupWindow: PopupWindow
    ) {
        var minValueRange = 0F
        var maxValueRange = 0F

        // The first value holds the whole range. For "(10..50)", the brackets are stripped to
        // "10..50", which splits on "." into "10", "" and "50", giving 10 and 50.
        val price = refinements.values[0].value
        val priceTrimmed = price.replace("(", "").replace(")", "")

        try {
            minValueRange = priceTrimmed.split(".")[0].toFloat()
            maxValueRange = priceTrimmed.split(".")[2].toFloat()
        } catch (e: Exception) {
            Timber.e(e, "Parse Error: ${e.localizedMessage}")
        }

        bindingDialog.rangeSeekbar.setMinValue(minValueRange)
        bindingDialog.rangeSeekbar.setMaxValue(maxValueRange)

        bindingDialog.rangeSeekbar.setOnRangeSeekbarChangeListener { minRange, maxRange ->
            bindingDialog.tvMinRange.text = viewModel.getCurrencySymbol(minRange.toString())
            bindingDialog.tvMaxRange.text = viewModel.getCurrencySymbol(maxRange.toString())
            // Ends are compared as whole numbers. The full range unchecks the value; any narrower
            // range checks it and rewrites the label, so 15 to 50 gives "(15..50)".
            if (minRange.toInt() == minValueRange.toInt() && maxRange.toInt() == maxValueRange.toInt()) {
                refinements.values[0].checked = false
            } else {
                refinements.values[0].checked = true
                refinements.values[0].label = "(${minRange.toInt()}..${maxRange.toInt()})"
            }
        }
        bindingDialog.clRangeSeekbar.visibility = View.VISIBLE
        // The filter chips are redrawn and the search rerun only on lift-off, so dragging sends no
        // request per move. DOWN and MOVE return false so the seekbar handles them; UP and every
        // other action are consumed here.
        bindingDialog.rangeSeekbar.setOnTouchListener { _, motionEvent ->
            return@setOnTouchListener if (motionEvent.action == MotionEvent.ACTION_UP) {
                binding.rvFilters.adapter!!.notifyDataSetChanged()
                viewModel.searchRefinementProducts(refinementList, true)
                true
            } else motionEvent.action != MotionEvent.ACTION_DOWN &&
                motionEvent.action != MotionEvent.ACTION_MOVE
        }
        bindingDialog.lyShowResults.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    private fun configureCheckboxDialog(
        refinements: Refinements,
        refinementList: List<Refinements>,
        popupWindow: PopupWindow
    ) {
        // Creates one checkable button per value; its id is the value's index.
        refinements.values.forEachIndexed { index, value ->
            val button = MaterialButton(requireContext())

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // These margins are in pixels.
            params.setMargins(8, 0, 8, 0)

            button.layoutParams = params
            button.text = value.label
            button.id = index
            button.isCheckable = true
            button.setOnClickListener { btn ->
                value.checked = (btn as MaterialButton).isChecked
                binding.rvFilters.adapter!!.notifyDataSetChanged()
                if (value.checked) {
                    button.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black
                        )
                    )
                    button.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.white
                        )
                    )
                } else {
                    button.setBackgroundColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.white
                        )
                    )
                    button.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black
                        )
                    )
                }
                viewModel.searchRefinementProducts(refinementList, true)
                bindingDialog.viewmodel = viewModel
            }
            // Sets the initial look: a checked value gets a black background, and an unchecked one
            // gets black text.
            button.isChecked = value.checked
            if (value.checked) {
                button.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black
                    )
                )
            } else {
                button.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.black
                    )
                )
            }
            // Even indexes go left and odd ones right, except an even last index, which goes into
            // lyCheckBox. With five values, 0 and 2 go left, 1 and 3 go right, and 4 goes into
            // lyCheckBox.
            if (index % 2 == 0) {
                if (index == refinements.values.size - 1) {
                    bindingDialog.lyCheckBox.addView(button)
                } else {
                    bindingDialog.lyLeftButtons.addView(button)
                }
            } else {
                bindingDialog.lyRightButtons.addView(button)
            }
        }
        bindingDialog.svCheckbox.visibility = View.VISIBLE
        bindingDialog.lyShowResults.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    private fun configureRadioButtonDialog(
        refinements: Refinements,
        refinementList: List<Refinements>,
        popupWindow: PopupWindow
    ) {
        // Radio button ids equal value indexes, so the group listener can map the checked id back
        // to a value.
        refinements.values.forEachIndexed { index, value ->
            val button = RadioButton(requireContext())
            button.text = value.label
            button.id = index
            button.isChecked = value.checked
            // CompoundButton toggles before calling its click listener, so the group listener has
            // already moved the checked flag when this search runs.
            button.setOnClickListener {
                binding.rvFilters.adapter!!.notifyDataSetChanged()
                viewModel.searchRefinementProducts(refinementList, true)
            }
            bindingDialog.radioGroup.addView(button)
        }
        // Set after the buttons are added, so the initial checks do not pass through it. After
        // each change, exactly one value is checked.
        bindingDialog.radioGroup.setOnCheckedChangeListener { _, id ->
            refinements.values.forEach {
                it.checked = false
            }
            refinements.values[id].checked = true
        }
        bindingDialog.lyRadioButtons.visibility = View.VISIBLE
        bindingDialog.lyShowResults.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    private fun navigateToRegister() {
        // The when has no else, so it covers every CatalogNavType; each mode navigates with a
        // different generated direction.
        findNavController().navigate(
            when (catalogNavType) {
                CatalogNavType.CATALOG -> HomeFragmentDirections.actionNavigationShopToRegisterFragment()
                CatalogNavType.CATEGORY -> CategoryFragmentDirections.actionCategoryFragmentToRegisterFragment()
                CatalogNavType.SEARCH -> CatalogFragmentDirections.actionCatalogFragmentToRegisterFragment()
                CatalogNavType.NOTIFICATION -> SearchFragmentDirections.actionNavigationSearchToRegisterFragment()
            }
        )
    }

    private fun navigateToProductDetail(productIdList: List<String>, productCode: String) {
        // Before any result has built the filter bar, no refinements are passed.
        val refinements: List<Refinements> = if (::refinementsAdapter.isInitialized) {
            refinementsAdapter.refinementsList
        } else {
            emptyList()
        }
        val productViewPagerParams = ProductViewPagerParams(
            viewModel.catalog,
            viewModel.catalogNavType,
            viewModel.hasMorePagesAvailable,
            viewModel.currentProductsPage,
            viewModel.productList.size
        )

        // indexOf gives -1 when the code is not in the list.
        val productOffset = productIdList.indexOf(productCode)
        // Notification mode opens the single product by code and passes no list or paging state.
        if (catalogNavType == CatalogNavType.NOTIFICATION) {
            findNavController().navigate(
                SearchFragmentDirections.actionNavigationSearchToProductDetailFragment(productCode)
            )
        } else {
            val args = Bundle().apply {
                putInt(PRODUCT_POSITION, productOffset)
                putParcelable(PRODUCT_IDS, ProductIdList(productIdList))
                putParcelable(REFINEMENT_LIST, RefinementsList(refinements))
                putBoolean(FROM_CATALOG, true)
                putParcelable(PRODUCT_VIEW_PAGER_PARAMS, productViewPagerParams)
                putString(PRODUCT_SELECTED, productCode)
            }
            // The pager gets the id list, start position and selected code, along with the
            // refinements and the paging state captured from the view model.
            findNavController().navigate(R.id.action_global_ProductViewPagerFragment, args)
        }
    }

    private fun navigateToShopTheLook(productCode: String) {
        val args = Bundle().apply {
            // The selected product code is passed under the "productId" key.
            putString("productId", productCode)
        }
        findNavController().navigate(R.id.action_global_shopTheLook,  args)
    }
}
