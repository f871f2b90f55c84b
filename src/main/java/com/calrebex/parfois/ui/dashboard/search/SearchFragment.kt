/*
 * Drives the search screen, which has three layers: a browsable category tree built from a locally
 * stored catalog, a paged two-column product result grid fed by text or barcode queries, and a
 * no-result view with recently viewed products. SearchViewModel produces search, paging and
 * category results, and DashboardViewModel produces wish-list and recently-viewed data; both
 * arrive through observers that pick which layer is visible. Back presses and the back button walk
 * down the layers in a fixed order, held in the category and sub-category position fields. Each
 * navigation away first sets navigateOut and dispatches a back press, so the registered back
 * callback removes itself before the next destination opens.
 */
package com.calrebex.parfois.ui.dashboard.search

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.data.extension.hideKeyboard
import com.calrebex.parfois.data.extension.showKeyboard
import com.calrebex.parfois.data.server.storefront.response.HitType
import com.calrebex.parfois.databinding.FragmentSearchBinding
import com.calrebex.parfois.domain.Category
import com.calrebex.parfois.domain.CategoryMenu
import com.calrebex.parfois.domain.PriceConfig
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.domain.products.ProductSearch
import com.calrebex.parfois.ui.commons.EndlessRecyclerOnScrollListener
import com.calrebex.parfois.ui.commons.ShopProductsAdapter
import com.calrebex.parfois.ui.commons.SpacesItemDecoration
import com.calrebex.parfois.ui.commons.setNotFoundQuery
import com.calrebex.parfois.ui.commons.setResultSize
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import com.calrebex.parfois.ui.dashboard.basket.checkout.addresses.keyboardListener
import com.calrebex.parfois.ui.dashboard.hideBottomNav
import com.calrebex.parfois.ui.dashboard.removeCatalogMenu
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showBottomNav
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.shop.catalog.CatalogFragment
import com.calrebex.parfois.ui.dashboard.shop.catalog.ProductsOnClickListener
import com.calrebex.parfois.ui.dashboard.shop.catalog.category.CategoryAdapter
import com.calrebex.parfois.ui.dashboard.shop.catalog.category.CategoryOnClickListener
import com.calrebex.parfois.ui.dashboard.shop.product.details.RecentlyProductsAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    /**
     * Created in onCreateView and read by every view-touching method, so none of them may run
     * before the view exists.
     */
    lateinit var binding: FragmentSearchBinding

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    val viewModel: SearchViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by activityViewModels()

    private val args: SearchFragmentArgs by navArgs()

    /**
     * Built in onViewCreated before configAdapter attaches it to the result list;
     * showProductsResult resets it for a fresh search so paging starts again from the top.
     */
    private lateinit var scrollListener: EndlessRecyclerOnScrollListener

    /**
     * Set from the search box or from a barcode result before any search request;
     * showEmptyProducts and the paging listener read it, so it must be set before either runs.
     */
    private lateinit var currentQuery: String
    private lateinit var productsAdapter: ShopProductsAdapter
    private lateinit var catalog: List<Category>

    /**
     * Once true, the back callback only removes itself, and the keyboard listener stops bringing
     * back the bottom navigation.
     */
    private var navigateOut = false
    /**
     * Copied from each result page; when false, reaching the end of the grid requests nothing
     * more.
     */
    private var hasMorePagesAvailable = false

    /**
     * Set when a product from the result grid is opened; while non-null, the next view creation
     * shows the cached search result and scrolls to that product instead of showing the catalog.
     */
    private var returnFromDetailProductCode: String? = null
    /**
     * Index into catalog of the open top-level category, or null when the top-level list is shown.
     */
    private var currentCategoryPosition: Int? = null
    /**
     * Fields outlive the view, so after the first notification redirect this stays set and a
     * recreated view pops instead of redirecting again.
     */
    private var notificationCategoryId: String? = null

    /**
     * Index within the list the last nested click came from; non-null means a level below the
     * top-level category is shown.
     */
    var currentSubCategoryPosition: Int? = null
    /**
     * Guards navigateToCategory: a leaf click clears it, and the first category result sets it
     * again, so a repeated result triggers only one navigation.
     */
    var navigateFromCategory = false

    /**
     * The back callback is bound to the view's lifecycle. Setting the flag makes that callback remove
     * itself on the next back press.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            navigateOut = true
        } catch (e: NullPointerException) {
            Timber.e(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from a pushed screen counts as a new view.
        trackerDataSource.trackScreen("Search", "search")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_search,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // updateUi and updateDashboardUi use productsAdapter and catalog, which are set further
        // down in this method.
        viewModel.model.observe(viewLifecycleOwner, Observer(::updateUi))
        dashboardViewModel.model.observe(viewLifecycleOwner, Observer(::updateDashboardUi))

        args.categoryId?.let {
            if (it.isNotBlank() && it.isNotEmpty()) {
                lifecycleScope.launch {
                    // The coroutine suspends here, so the rest of onViewCreated, including the
                    // back callback registration, completes before the redirect dispatches its
                    // back press.
                    delay(1)
                    if (notificationCategoryId == null) {
                        notificationCategoryId = args.categoryId
                        navigateToCategoryFromNotification()
                    } else {
                        // The notification redirect has already happened for this fragment
                        // instance, so the screen is left instead.
                        findNavController().popBackStack()

                    }
                }
            }
        }

        val layoutManager =
            GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        // Each item takes one of the two spans, giving a plain two-column grid.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }
        binding.rvProductsResult.layoutManager = layoutManager

        binding.rvProductsResult.addItemDecoration(
            SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.product_images))
        )

        scrollListener =
            object : EndlessRecyclerOnScrollListener() {
                override fun onLoadMore() {
                    if (hasMorePagesAvailable) {
                        viewModel.nextPage()
                        // Follows nextPage with the same 50-character cut as the first search, so
                        // every page is asked for with the same query.
                        viewModel.searchQuery(currentQuery.substring(0, currentQuery.length.coerceAtMost(50)))
                    }
                }
            }

        binding.rvCatalog.layoutManager = LinearLayoutManager(context)
        binding.rvCategory.layoutManager = LinearLayoutManager(context)

        // Read synchronously; all category positions below index into this list.
        catalog = viewModel.getLocalCatalog()

        navigateOut = false
        // Set so that a category result that arrives again before a fresh leaf click does not
        // navigate.
        navigateFromCategory = true

        // Unlike the system back press, this button only steps out of the category layers; at the
        // top level it just shows the catalog and never hides results or leaves the screen.
        binding.btnBack.setOnClickListener {
            currentSubCategoryPosition?.let {
                currentSubCategoryPosition = null
                // Stepping out of any sub level returns to the top-level category's own
                // sub-category list; a null position falls back to index 0.
                binding.tvCategoryTitle.text = catalog[currentCategoryPosition ?: 0].name
                setCategories(catalog[currentCategoryPosition ?: 0].subCategories)
            } ?: run {
                currentCategoryPosition = null
                binding.lyCatalog.visibleOrGone(true)
                binding.lyCategory.visibleOrGone(false)
            }
        }

        // The callback is tied to the view's lifecycle, so it is removed when the view is
        // destroyed. It handles back in this order: leave the sub-category level, leave the
        // category level, hide the results, and only then pop this screen.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!navigateOut) {
                        if (currentSubCategoryPosition != null) {
                            currentSubCategoryPosition = null
                            binding.tvCategoryTitle.text =
                                catalog[currentCategoryPosition ?: 0].name
                            setCategories(catalog[currentCategoryPosition ?: 0].subCategories)
                        } else if (currentCategoryPosition != null) {
                            currentCategoryPosition = null
                            binding.lyCatalog.visibleOrGone(true)
                            binding.lyCategory.visibleOrGone(false)
                        } else {
                            // Third step: with no category open, visible results are hidden and
                            // the catalog rebuilt before the screen is finally popped.
                            if (binding.svSearchResult.visibility == View.VISIBLE) {
                                binding.svSearchResult.visibility = View.GONE
                                setCatalog(catalog)
                            } else {
                                // Removed before popping so the pop itself is not caught by this
                                // callback again.
                                remove()
                                navigateOut = true
                                findNavController().popBackStack()
                            }
                        }
                    } else remove()
                }
            })

        binding.lyViewAll.setOnClickListener {
            navigateToViewRecently()
        }

        // The flag is true while the keyboard is showing: the focus overlay covers the screen and
        // results are hidden, so typing never sits over stale results.
        binding.root.keyboardListener {
            if (it) {
                binding.lySearchFocus.visibleOrGone(true)
                binding.svSearchResult.visibleOrGone(false)
                binding.svNoResult.visibleOrGone(false)
                hideBottomNav()
            } else {
                binding.lySearchFocus.visibleOrGone(false)
                if (!navigateOut)
                    showBottomNav()
            }
        }

        binding.etQuery.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Clear and barcode buttons swap: text present shows clear, empty or blank text
                // shows barcode, and barcode only on a device reporting any camera.
                if (s.isNotEmpty() && !s.isBlank()) {
                    binding.btnClear.visibleOrGone(true)
                    binding.btnBarcode.visibleOrGone(false)
                } else {
                    binding.btnClear.visibleOrGone(false)
                    if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                        binding.btnBarcode.visibleOrGone(true)
                    }
                }
            }
        })

        if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            binding.btnBarcode.visibleOrGone(true)
        }

        binding.btnBarcode.setOnClickListener {
            try {
                // With permission granted, or with a rationale due, the scanner is opened;
                // otherwise the system permission dialog is shown and nothing is opened on this
                // click.
                if (ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    navigateToBarcode()
                } else {
                    val shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.CAMERA
                    )
                    if (shouldProvideRationale) {
                        navigateToBarcode()
                    } else {
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.CAMERA),
                            201
                        )
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Tapping the overlay ends editing and closes the keyboard.
        binding.lySearchFocus.setOnClickListener {
            clearQueryFocus()
        }

        binding.btnClear.setOnClickListener {
            binding.etQuery.text.clear()
            binding.etQuery.requestFocus()
            // Clearing also rebuilds the top-level catalog list.
            setCatalog(catalog)
            context?.showKeyboard(binding.etQuery)
        }

        // Shown on the no-result view: resets it to the catalog and reopens the keyboard for a new
        // query.
        binding.btnNewQuery.setOnClickListener {
            binding.etQuery.text.clear()
            binding.svNoResult.visibleOrGone(false)
            binding.lyCatalog.visibleOrGone(true)
            binding.etQuery.requestFocus()
            context?.showKeyboard(binding.etQuery)
        }

        binding.etQuery.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank input is ignored, yet the action is still consumed below.
                if (!binding.etQuery.text.isBlank()) {
                    clearQueryFocus()
                    // Both result views are hidden until updateUi shows whichever fits the answer.
                    binding.svSearchResult.visibleOrGone(false)
                    binding.svNoResult.visibleOrGone(false)
                    currentQuery = binding.etQuery.text.toString()

                    // Each new query starts paging again from the first page.
                    viewModel.resetCurrentPage()
                    // The search request is limited to the first 50 characters
                    viewModel.searchQuery(currentQuery.substring(0, currentQuery.length.coerceAtMost(50)))
                }
            }
            // Returning true consumes every editor action, not only search.
            true
        }
        configAdapter()
        // Coming back from a product opened from the results, the cached search is shown again
        // instead of the catalog.
        returnFromDetailProductCode?.let {
            showProductsResult(viewModel.productSearch)
        } ?: run {
            setCatalog(catalog)
            currentSubCategoryPosition?.let {
                // Rebuilds a sub level: e.g. category 2 and sub position 1 show
                // catalog[2].subCategories[1].subCategories with that entry's name as title.
                setCategories(catalog[currentCategoryPosition ?: 0].subCategories?.get(it)?.subCategories)
                binding.tvCategoryTitle.text = catalog[currentCategoryPosition ?: 0].subCategories?.get(it)?.name
                binding.lyCatalog.visibleOrGone(false)
                binding.lyCategory.visibleOrGone(true)
            } ?: run {
                // Only a top-level category was open, so its direct sub-categories are shown.
                currentCategoryPosition?.let {
                    setCategories(catalog[it].subCategories)
                    binding.tvCategoryTitle.text = catalog[it].name
                    binding.lyCatalog.visibleOrGone(false)
                    binding.lyCategory.visibleOrGone(true)
                }
            }
        }
    }

    private fun updateDashboardUi(model: DashboardViewModel.UiModel) {
        // The specific Failure cases must stay above the bare Failure branch, because when takes
        // the first match and the bare branch catches every Failure.
        when (model) {
            is DashboardViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
            is DashboardViewModel.UiModel.Failure.NetworkError -> showNoConnectionError()
            is DashboardViewModel.UiModel.Failure.ExpiredToken -> reloadApp()
            is DashboardViewModel.UiModel.Failure -> showError(R.string.error_generic)

            is DashboardViewModel.UiModel.SuccessProductWishList -> {
                updateFavorites(model.productWishList)
            }

            is DashboardViewModel.UiModel.AddProductWishList -> Timber.d("Add Fav Success")
            is DashboardViewModel.UiModel.DeleteProductWishList -> Timber.d("Delete Fav Success")
            is DashboardViewModel.UiModel.AddRecentlyProduct -> Timber.d("Save Recently Success")
            is DashboardViewModel.UiModel.Loading -> Timber.d("Loading...")
            is DashboardViewModel.UiModel.SuccessRecentlyProducts -> setRecentlyProducts(model.recentlyProducts)
            else -> {}
        }
    }

    private fun updateUi(model: SearchViewModel.UiModel) {
        // The same first-match order applies here to the Failure branches.
        when (model) {
            is SearchViewModel.UiModel.SuccessQueryProducts -> {
                showProductsResult(model.productSearch)
            }
            is SearchViewModel.UiModel.SuccessProductNextPage -> {
                loadMoreProducts(model.productSearch)
            }
            is SearchViewModel.UiModel.EmptyProducts -> showEmptyProducts()
            is SearchViewModel.UiModel.SuccessCategory -> navigateToCategory(
                model.catalogPosition,
                model.categoryPosition,
                model.subCategoryPosition
            )

            is SearchViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
            is SearchViewModel.UiModel.Failure.NetworkError -> showNoConnectionError()
            is SearchViewModel.UiModel.Failure.ExpiredToken -> reloadApp()
            is SearchViewModel.UiModel.Failure -> showError(R.string.error_generic)
            else -> {}
        }
    }

    /**
     * Wish-list codes are applied to whatever products the adapter holds at the time of the call.
     */
    private fun updateFavorites(productWishList: List<String>) {
        productsAdapter.updateFavoritesList(productWishList)
    }

    private fun showError(errorRes: Int) {
        showCustomError(errorRes)
    }

    /**
     * Favorites are re-applied from the local wish list so the newly added products show their
     * state.
     */
    private fun loadMoreProducts(productSearch: ProductSearch) {
        hasMorePagesAvailable = productSearch.hasMorePagesAvailable
        productsAdapter.updateProductList(productSearch.products)
        updateFavorites(dashboardViewModel.getLocalWishList())
    }

    private fun clearQueryFocus() {
        binding.etQuery.clearFocus()
        // Moving focus to the search button takes it out of the text field before the keyboard is
        // hidden.
        binding.btnSearch.requestFocus()

        context?.hideKeyboard(binding.root)
    }

    /**
     * Sets up the result adapter, asks for the customer wish list, which arrives later as
     * SuccessProductWishList, and fills the grid with placeholders until real results replace
     * them.
     */
    private fun configAdapter() {
        val productsOnClik = object : ProductsOnClickListener {
            override fun onClickProduct(product: Product, index: Int) {
                if (product.hitType == HitType.SET) {
                    // Recorded before leaving so that a recreated view can restore the results and
                    // scroll back to this product.
                    returnFromDetailProductCode = product.id
                    navigateToShopTheLook(product.id)
                } else {
                    sendSelectItemAnalytics(
                        listOf(product),
                        "Search Category",
                        "search_category",
                        index
                    )
                    returnFromDetailProductCode = product.id
                    // A null list asks the view model for the id list of the current search, which
                    // the pager opens at this product.
                    navigateToProductDetail(viewModel.getProductIdList(null, product.getCorrectProductId()),product.getCorrectProductId())
                }
            }

            override fun onClickFavorite(productCode: String, isFavorite: Boolean) {
                // Without an active session a favorite tap opens registration instead.
                if (viewModel.isSessionActive()) {
                    dashboardViewModel.handleWishListProduct(productCode)
                } else {
                    navigateToRegister()
                }
            }
        }
        // The screen width in pixels is handed to the adapter; the activity is assumed to be a
        // DashboardActivity.
        val screenResolution = (requireActivity() as DashboardActivity).getScreenDimensionsPx().x

        productsAdapter = ShopProductsAdapter(productsOnClik, screenResolution)
        dashboardViewModel.searchCustomerWishList()

        binding.rvProductsResult.addOnScrollListener(scrollListener)
        binding.rvProductsResult.adapter = productsAdapter

        // 20 placeholder items shown until the search results arrive
        val placeholderProduct = Product(
            "",
            "",
            "",
            "",
            "€",
            "EUR",
            "placeholder",
            0.0,
            0.0,
            listOf(),
            true,
            false,
            false,
            false,
            "",
            "",
            listOf(),
            listOf(),
            null,
            null,
            PriceConfig(null, null, null, false, null, null, false),
            null,
            null,
            null,
            null,
            null
        )
        // listOf(0 until 20) is a one-item list holding the range; flatten gives 0 through 19, and
        // map turns those 20 numbers into 20 references to the same placeholder.
        productsAdapter.setProductList(
            listOf(0 until 20).flatten().map { placeholderProduct }
        )
    }

    /**
     * Shows the no-result view with the query and the recently viewed products.
     */
    private fun showEmptyProducts() {
        binding.svNoResult.visibleOrGone(true)
        binding.tvQueryNotFound.setNotFoundQuery(currentQuery)

        // A cached non-empty list is shown at once; a null or empty one is requested again and
        // arrives as SuccessRecentlyProducts.
        dashboardViewModel.getRecentlyProductList()?.let {
            if (it.isEmpty()) {
                dashboardViewModel.searchRecentlyProducts()
            } else setRecentlyProducts(it)
        } ?: run { dashboardViewModel.searchRecentlyProducts() }
    }

    /**
     * A null result does nothing; null products show as an empty grid.
     */
    private fun showProductsResult(productSearch: ProductSearch?) {
        productSearch?.let {
            binding.svSearchResult.visibleOrGone(true)
            sendViewItemListAnalytics(
                it.products,
                "Product Search Bar",
                "product_search_bar"
            )
            binding.tvResultSize.setResultSize(it.totalProducts)
            hasMorePagesAvailable = it.hasMorePagesAvailable
            productsAdapter.setProductList(it.products ?: emptyList())

            // When returning from a product, the grid scrolls to it after the long animation time
            // and the marker is cleared; a new search instead resets the paging state.
            returnFromDetailProductCode?.let {
                val position = productsAdapter.getPositionFromId(it)
                position?.let { index ->
                    Timber.e("smoothScrollToPosition -> $index itemCount: ${binding.rvProductsResult.adapter?.itemCount.toString()}")
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(resources.getInteger(android.R.integer.config_longAnimTime).toLong())
                        binding.rvProductsResult.smoothScrollToPosition(index)
                    }
                }
                returnFromDetailProductCode = null
            } ?: run {
                scrollListener.resetState()
            }

            updateFavorites(dashboardViewModel.getLocalWishList())
        }
    }

    /**
     * One represented product gives that product's id; none or several give the product's own id,
     * e.g. two represented products keep id.
     */
    private fun Product.getCorrectProductId(): String = when {
        representedProducts.size > 1 -> id
        representedProducts.isEmpty() -> id
        else -> representedProducts.first()
    }

    /**
     * Top-level list: a category with sub-categories opens them, and a leaf asks the view model to
     * resolve the category, answered by SuccessCategory.
     */
    private fun setCatalog(localCatalog: List<Category>) {
        binding.rvCatalog.adapter = CategoryAdapter(
            localCatalog,
            object : CategoryOnClickListener {

                override fun onCategoryClick(categoryPosition: Int) {
                    if (!catalog[categoryPosition].subCategories.isNullOrEmpty()) {
                        currentCategoryPosition = categoryPosition
                        setCategories(catalog[categoryPosition].subCategories)
                    } else {
                        // Cleared so that the coming SuccessCategory is allowed to navigate.
                        navigateFromCategory = false
                        viewModel.getCategoryById(catalog[categoryPosition].id)
                    }

                    // Title and layer switch happen in both branches, so a leaf click also shows
                    // the category layer until navigation runs.
                    binding.tvCategoryTitle.text = catalog[categoryPosition].name

                    binding.lyCatalog.visibleOrGone(false)
                    binding.lyCategory.visibleOrGone(true)
                }
            }
        )
    }

    /**
     * Shows one level of sub-categories; a null list leaves the current adapter as it is.
     */
    internal fun setCategories(categories: List<Category>?) {
        categories?.let {
            binding.rvCategory.adapter = CategoryAdapter(
                it,
                object : CategoryOnClickListener {
                    override fun onCategoryClick(categoryPosition: Int) {
                        // Nested levels recurse into this method with the clicked entry's
                        // children, overwriting currentSubCategoryPosition with the index in the
                        // current list.
                        if (!it[categoryPosition].subCategories.isNullOrEmpty()) {
                            currentSubCategoryPosition = categoryPosition
                            binding.tvCategoryTitle.text = it[categoryPosition].name
                            setCategories(it[categoryPosition].subCategories)
                        } else {
                            navigateFromCategory = false
                            viewModel.getCategoryById(it[categoryPosition].id)
                        }
                    }
                }
            )
        }
    }

    /**
     * A null or empty list hides the recently viewed label and sets no adapter.
     */
    private fun setRecentlyProducts(productList: List<Product>?) {
        binding.rvRecently.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        if (!productList.isNullOrEmpty()) {
            sendViewItemListAnalytics(
                productList,
                "Recently View",
                "recently_view"
            )
            val recentlyProductsOnClik = object : ProductsOnClickListener {
                override fun onClickProduct(product: Product, index: Int) {
                    if (product.hitType == HitType.SET) {
                        navigateToShopTheLook(product.id)
                    } else {
                        sendSelectItemAnalytics(
                            listOf(product),
                            "Recently View",
                            "recently_view",
                            index
                        )

                        // Passing the recently viewed list lets the pager page through those
                        // products instead of the search results.
                        navigateToProductDetail(viewModel.getProductIdList(productList, product.getCorrectProductId()),product.getCorrectProductId())
                    }
                }

                override fun onClickFavorite(productCode: String, isFavorite: Boolean) {
                    if (viewModel.isSessionActive()) {
                        dashboardViewModel.handleWishListProduct(productCode)
                    } else {
                        navigateToRegister()
                    }
                }
            }
            val recentlyAdapter = RecentlyProductsAdapter(recentlyProductsOnClik)
            binding.rvRecently.adapter = recentlyAdapter

            recentlyAdapter.setProductList(productList)
            recentlyAdapter.updateFavoritesList(dashboardViewModel.getLocalWishList())
        } else binding.tvSeeRecently.visibleOrGone(false)
    }

    /**
     * Nothing is logged for a null list; a missing locale is sent as an empty string.
     */
    private fun sendViewItemListAnalytics(
        productsList: List<Product>?,
        itemListName: String,
        itemListId: String
    ) {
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

    /**
     * Runs only while navigateFromCategory is false, that is once after a leaf click, and sets it
     * at once so a repeated result is ignored.
     */
    private fun navigateToCategory(
        catalogPosition: Int,
        categoryPosition: Int,
        subCategoryPosition: Int
    ) {
        if (!navigateFromCategory) {
            navigateFromCategory = true
            navigateOut = true
            activity?.onBackPressedDispatcher?.onBackPressed()
            // The category screen opens 100 ms after the back press, with the three positions and
            // a search flag passed in the bundle.
            lifecycleScope.launch {
                delay(100)
                removeCatalogMenu()
                val bundle = Bundle()
                bundle.putInt("catalogPosition", catalogPosition)
                bundle.putInt("categoryPosition", categoryPosition)
                bundle.putInt("subCategoryPosition", subCategoryPosition)
                bundle.putBoolean("searchNavigation", true)
                findNavController().navigate(R.id.action_global_categoryFragment, bundle)
            }
        }
    }

    private fun removeMenu(){
        removeCatalogMenu()
    }

    /**
     * Opens the notification's category by replacing the navigation host's content through a
     * fragment transaction added to the back stack, not through the navigation controller.
     */
    private fun navigateToCategoryFromNotification() {
        navigateOut = true
        activity?.onBackPressedDispatcher?.onBackPressed()
        args.categoryId?.let {
            // A bare category built from the id, named with the shop tab title and marked with
            // CategoryMenu.HIDE.
            val category = Category(
                id = it,
                name = getString(R.string.tabBar_shop),
                menuId = CategoryMenu.HIDE
            )
            fragmentManager?.beginTransaction()
                ?.replace(
                    R.id.nav_host_fragment,
                    CatalogFragment.newNotificationInstance(category)
                )
                ?.addToBackStack(null)?.commit()
        }
    }

    /**
     * The pager starts at productCode's index in the list; indexOf gives -1 when the code is
     * absent.
     */
    private fun navigateToProductDetail(productIdList: List<String>,productCode: String) {
        navigateOut = true
        activity?.onBackPressedDispatcher?.onBackPressed()
        val action = SearchFragmentDirections.actionNavigationSearchToProductViewPagerFragment(
            productIdList.indexOf(productCode), ProductIdList(productIdList), productSelected = productCode
        )
        findNavController().navigate(action)
    }

    private fun navigateToBarcode() {
        navigateOut = true
        activity?.onBackPressedDispatcher?.onBackPressed()
        // Registered before navigating; the scanner's result under "Request_Barcode" carries the
        // code under "Bundle_Barcode", which becomes the query and starts a search from the first
        // page.
        setFragmentResultListener("Request_Barcode") { _, bundle ->
            currentQuery = bundle.getString("Bundle_Barcode", null)
            viewModel.resetCurrentPage()
            viewModel.searchQuery(currentQuery.substring(0, currentQuery.length.coerceAtMost(50)))
        }
        val action = SearchFragmentDirections.actionNavigationSearchToBarcodeFragment()
        findNavController().navigate(action)
    }

    /**
     * Opened when a favorite is tapped without an active session.
     */
    private fun navigateToRegister() {
        navigateOut = true
        activity?.onBackPressedDispatcher?.onBackPressed()
        val action = SearchFragmentDirections.actionNavigationSearchToRegisterFragment()
        findNavController().navigate(action)
    }

    /**
     * Products whose hitType is SET open this look screen instead of the product pager.
     */
    private fun navigateToShopTheLook(productCode: String) {
        navigateOut = true
        activity?.onBackPressedDispatcher?.onBackPressed()
        val action = SearchFragmentDirections.actionNavigationSearchToShopLookFragment(productCode)
        findNavController().navigate(action)
    }

    private fun navigateToViewRecently() {
        navigateOut = true
        activity?.onBackPressedDispatcher?.onBackPressed()
        val action = SearchFragmentDirections.actionNavigationSearchToRecentlyFragment()
        findNavController().navigate(action)
    }
}
