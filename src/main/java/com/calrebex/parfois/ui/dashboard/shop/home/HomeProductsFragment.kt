/*
 * Shows a two-column grid of products looked up by the codes passed in the navigation arguments,
 * with favourite toggling and analytics logging. onViewCreated subscribes to the fragment's own
 * HomeProductsViewModel for the product result and to the activity-shared DashboardViewModel for
 * wish-list results. It then builds the adapter, fills it with placeholder items, and starts the
 * product request. Product taps log a select-item event and open a product pager. Favourite taps
 * either toggle the wish list or, without a session, open registration.
 */
package com.calrebex.parfois.ui.dashboard.shop.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.databinding.FragmentHomeProductsBinding
import com.calrebex.parfois.domain.PriceConfig
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.ui.commons.ShopProductsAdapter
import com.calrebex.parfois.ui.commons.SpacesItemDecoration
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.shop.catalog.ProductsOnClickListener
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class HomeProductsFragment : Hilt_HomeProductsFragment() {

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    /**
     * Assigned in onCreateView and read by every later view step, so nothing may touch it before
     * the view is inflated.
     */
    private lateinit var binding: FragmentHomeProductsBinding
    /**
     * Assigned in configAdapter; updateFavorites and setProducts both depend on it, so
     * configAdapter must run before either observer result is handled.
     */
    private lateinit var productsAdapter: ShopProductsAdapter
    private val viewModel: HomeProductsViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so wish-list state and its LiveData outlive this fragment's
     * view.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private val args: HomeProductsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_products,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each UiModel state maps to one UI reaction: a product list fills the grid, failures show
        // a dialog or reload, and loading is only logged.
        viewModel.model.observe(viewLifecycleOwner) {
            when (it) {
                is HomeProductsViewModel.UiModel.SuccessProductList -> {
                    setProducts(it.products)
                }

                is HomeProductsViewModel.UiModel.Failure -> {
                    showError(R.string.error_generic)
                }

                is HomeProductsViewModel.UiModel.Loading -> {
                    Timber.d("Loading...")
                }

                HomeProductsViewModel.UiModel.Failure.CantCreateUser -> {
                    showError(R.string.error_retrievingData)
                }

                HomeProductsViewModel.UiModel.Failure.NetworkError -> showNoConnectionError(this)
                HomeProductsViewModel.UiModel.Failure.ExpiredToken -> reloadApp(this)
            }
        }
        // Wish-list add and delete results are only logged here, while a full wish list refreshes
        // the favourite markers on the adapter.
        dashboardViewModel.model.observe(viewLifecycleOwner) {
            when(it){
                is DashboardViewModel.UiModel.AddProductWishList -> Timber.d("Add Fav Success")
                is DashboardViewModel.UiModel.DeleteProductWishList -> Timber.d("Delete Fav Success")
                // Placed before the generic Failure branch so this case gets the retrieving-data
                // message instead of the generic one.
                DashboardViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is DashboardViewModel.UiModel.Failure -> showError(R.string.error_generic)
                is DashboardViewModel.UiModel.SuccessProductWishList -> updateFavorites(it.productWishList)
                DashboardViewModel.UiModel.Failure.NetworkError -> showNoConnectionError(this)
                // The else branch absorbs any remaining UiModel states this screen does not react
                // to.
                DashboardViewModel.UiModel.Failure.ExpiredToken -> reloadApp(this)
                else -> {}
            }
        }
        // Runs before the request below so placeholders and the adapter are in place when results
        // arrive.
        configAdapter()
        val layoutManager = GridLayoutManager(context, 2)
        binding.rvHomeProducts.apply {
            this.layoutManager = layoutManager
            // Spacing between grid cells comes from the product_images dimension resource,
            // converted to pixels.
            addItemDecoration(SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.product_images)))
        }
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        // Results come back asynchronously through the model observer above, which calls
        // setProducts or showError.
        viewModel.getProductByCode(args.productCodes)
    }

    private fun updateFavorites(productWishList: List<String>) {
        productsAdapter.updateFavoritesList(productWishList)
    }

    private fun configAdapter() {
        binding.rvHomeProducts.apply {
            setHasFixedSize(true)
        }
        val listener = object : ProductsOnClickListener {
            override fun onClickProduct(product: Product, index: Int) {
                // Logs only the tapped product, together with its adapter position as the index.
                sendSelectItemAnalytics(
                    listOf(product),
                    "Home Product Search",
                    "home_product_search",
                    index
                )
                // The full id list lets the pager swipe across all results, starting at the id the
                // view model resolves for the tapped product.
                navigateToProductDetail(
                    viewModel.getProductIdList(),
                    viewModel.getCorrectProductId(product)
                )
            }

            override fun onClickFavorite(productCode: String, isFavorite: Boolean) {
                // Without an active session the wish list is not changed and the user is sent to
                // registration instead.
                if (viewModel.isSessionActive())
                    dashboardViewModel.handleWishListProduct(productCode)
                else
                    navigateToRegister()

            }

        }
        // The host must be DashboardActivity or this cast throws; its screen width in pixels sizes
        // the adapter's cells.
        with(requireActivity() as DashboardActivity) {
            productsAdapter = ShopProductsAdapter(listener, this.getScreenDimensionsPx().x)
        }
        // Requests the customer wish list so a SuccessProductWishList state later marks favourites
        // in the adapter.
        dashboardViewModel.searchCustomerWishList()

        binding.rvHomeProducts.adapter = productsAdapter
        // Placeholder product with empty ids, zero prices and the placeholder image, repeated to
        // fill the grid before real data arrives.
        val emptyProduct = Product(
            id = "",
            masterId = "",
            colorProductId = "",
            name = "",
            currency = "€",
            currencyCode = "EUR",
            image = "placeholder",
            price = 0.0,
            priceSale = 0.0,
            representedProducts = listOf(),
            isNew = true,
            multipleColor = false,
            comingSoon = false,
            isPriceRange = false,
            color = "",
            promotion = "",
            personalizationColors = listOf(),
            personalizationFonts = listOf(),
            hitType = null,
            setProducts = null,
            priceConfig = PriceConfig(null, null, null, false, null, null, false),
            priceAnticipated = null,
            discountPercentage = null,
            priceLastMonth = null,
            videoUrl = null,
            null
        )
        // Placeholder items shown while no products are loaded yet
        if (viewModel.productList.isNullOrEmpty()) {
            // The range 0..20 is inclusive, so 21 copies of the placeholder are shown.
            productsAdapter.setProductList(List((0..20).toList().size) { emptyProduct })
        }
    }

    private fun showError(dialogMessage: Int) {
        // The loading view is hidden first so it does not stay visible behind the error dialog.
        binding.loading.visibleOrGone(false)
        showCustomError(this, dialogMessage)
    }

    private fun setProducts(productList: List<Product>) {
        // Hides the loader, logs the list view event, then replaces the placeholders with the real
        // products.
        binding.loading.visibleOrGone(false)
        sendViewItemListAnalytics(
            productsList = productList,
            itemListName = "Home Product Search",
            itemListId = "home_product_search"
        )
        productsAdapter.setProductList(productList)
    }

    private fun sendViewItemListAnalytics(
        productsList: List<Product>,
        itemListName: String,
        itemListId: String
    ) =
        trackerDataSource.logViewItemListEvent(
            productsList = productsList,
            itemListName = itemListName,
            itemListId = itemListId,
            affiliation = viewModel.getLocale() ?: ""
        )

    private fun sendSelectItemAnalytics(
        productsList: List<Product>,
        itemListName: String,
        itemListId: String,
        index: Int
    ) =
        trackerDataSource.logSelectItemEvent(
            productsList = productsList,
            itemListName = itemListName,
            itemListId = itemListId,
            index = index,
            affiliation = viewModel.getLocale() ?: ""
        )

    private fun navigateToProductDetail(
        productIdList: List<String>,
        productCode: String
    ) {
        // If the code is not in the list, indexOf returns -1 and that value is passed as the start
        // index.
        val index = productIdList.indexOf(productCode)
        val action =
            HomeProductsFragmentDirections.actionHomeProductsFragmentToProductViewPagerFragment(
                index,
                ProductIdList(productIdList),
                productSelected = productCode
            )
        findNavController().navigate(action)
    }

    private fun navigateToRegister() {
        val action =
            HomeProductsFragmentDirections.actionHomeProductsFragmentToRegisterFragment()
        // Reached only from a favourite tap without an active session.
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this view's observers from the activity-scoped LiveData, which keeps living
        // after this view is destroyed.
        dashboardViewModel.model.removeObservers(viewLifecycleOwner)
    }
}
