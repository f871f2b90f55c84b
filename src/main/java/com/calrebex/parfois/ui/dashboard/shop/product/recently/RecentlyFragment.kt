/*
 * Shows the recently viewed products in a two-column grid, taking both the product list and the
 * wish list from the activity-scoped dashboard view model. On view creation it observes that
 * model, builds the adapter with 21 placeholder items and requests the wish list. It then either
 * shows the cached recent list or asks the dashboard model to fetch it, and fetched results come
 * back through the observer. Tapping a product sends a select-item analytics event and opens the
 * product pager over the ids of the whole recent list. Tapping a favourite either toggles the wish
 * list or, without a session, opens registration, and an empty product list closes the screen.
 */
package com.calrebex.parfois.ui.dashboard.shop.product.recently

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.databinding.FragmentRecentlyBinding
import com.calrebex.parfois.domain.PriceConfig
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.ui.commons.ShopProductsAdapter
import com.calrebex.parfois.ui.commons.SpacesItemDecoration
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.DashboardActivity
import com.calrebex.parfois.ui.dashboard.DashboardViewModel
import com.calrebex.parfois.ui.dashboard.enableBackButton
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.shop.catalog.ProductsOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RecentlyFragment : Hilt_RecentlyFragment() {
    private val viewModel: RecentlyViewModel by viewModels()
    /**
     * Shared with the host activity, so the recent list and wish list it holds outlive this
     * fragment and are reused when the screen is opened again.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private lateinit var binding: FragmentRecentlyBinding
    /**
     * Assigned in configAdapter; the observer's uses of it come later, because LiveData only
     * delivers to a started lifecycle, which is after onViewCreated returns.
     */
    private lateinit var productsAdapter: ShopProductsAdapter

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recently, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Branch order matters here: when picks the first matching branch, so the specific Failure
        // subtypes must stay above the general Failure branch, or expired tokens and network
        // errors would get the generic message.
        dashboardViewModel.model.observe(viewLifecycleOwner) { uiModel ->
            when (uiModel) {
                is DashboardViewModel.UiModel.AddProductWishList -> {
                    Timber.d("Add Fav Success")
                }

                is DashboardViewModel.UiModel.Failure.CantCreateUser -> {
                    showError(R.string.error_retrievingData)
                }

                is DashboardViewModel.UiModel.Failure.NetworkError -> {
                    showNoConnectionError()
                }

                is DashboardViewModel.UiModel.DeleteProductWishList -> {
                    Timber.d("Delete Fav Success")
                }

                is DashboardViewModel.UiModel.SuccessProductWishList ->
                    updateFavorites(uiModel.productWishList)

                is DashboardViewModel.UiModel.Failure.ExpiredToken -> {
                    reloadApp()
                }

                is DashboardViewModel.UiModel.SuccessRecentlyProducts ->
                    setProducts(uiModel.recentlyProducts)

                is DashboardViewModel.UiModel.Failure -> {
                    showError(R.string.error_generic)
                }

                else -> {}
            }
        }

        configAdapter()
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // For example, position 17 gives type 7 and spans both columns, while position 13
                // gives type 3 and takes one column.
                val type = position % 10

                // Every block of ten items has two full-width items (positions 2 and 7)
                return when (type) {
                    0, 1, 3, 4, 5, 6, 8, 9 -> 1
                    else -> 2
                }
            }
        }

        binding.rvRecentlyProducts.layoutManager = layoutManager

        binding.rvRecentlyProducts.addItemDecoration(
            SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.product_images))
        )

        enableBackButton(true)
        // A cached non-empty list is shown directly; otherwise a fetch is started and its result
        // arrives through the SuccessRecentlyProducts branch above.
        val products = dashboardViewModel.getRecentlyProductList()
        if (products.isNullOrEmpty()) {
            dashboardViewModel.searchRecentlyProducts()
        } else {
            setProducts(products)
        }
    }

    /**
     * Marks which shown products are in the wish list, matched by the string codes the dashboard
     * model provides.
     */
    private fun updateFavorites(productWishList: List<String>) {
        productsAdapter.updateFavoritesList(productWishList)
    }

    /**
     * Hides the loading view, then shows the text of the given string resource as the error.
     */
    private fun showError(errorRes: Int) {
        binding.loading.visibleOrGone(false)
        showCustomError(errorRes)
    }

    private fun configAdapter() {
        binding.rvRecentlyProducts.setHasFixedSize(true)
        // Product taps pass the tapped position to analytics and open the pager on the product's
        // resolved id within the ids built from the whole cached recent list.
        val onClickListener = object : ProductsOnClickListener {
            override fun onClickProduct(product: Product, index: Int) {
                sendSelectItemAnalytics(listOf(product), "Recently View", "recently_view", index)
                navigateToProductDetail(
                    viewModel.getProductIdList(dashboardViewModel.getRecentlyProductList()), getCorrectProductId(product)
                )
            }

            override fun onClickFavorite(productCode: String, isFavorite: Boolean) {
                // Without an active session the tap leads to registration instead of changing the
                // wish list.
                if (viewModel.isSessionActive()) {
                    dashboardViewModel.handleWishListProduct(productCode)
                } else {
                    navigateToRegister()
                }
            }
        }
        val activity = requireActivity() as DashboardActivity
        // Only the x value, the screen width in pixels, is given to the adapter.
        val size = activity.getScreenDimensionsPx()
        productsAdapter = ShopProductsAdapter(onClickListener, size.x)
        binding.rvRecentlyProducts.adapter = productsAdapter

        //Fetch favorites list
        dashboardViewModel.searchCustomerWishList()

        // Products shimmer
        val criteria = Product(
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
        // The range 0..20 is inclusive, so the grid starts with 21 copies of the same placeholder
        // product until setProducts swaps in the real list through updateProductList.
        val itemList = mutableListOf<Product>()
        for (index in 0..20) {
            itemList.add(criteria)
        }
        productsAdapter.setProductList(itemList)
    }

    private fun setProducts(productList: List<Product>) {
        // An empty list, whether cached or fetched, pops this screen off the back stack instead of
        // leaving the placeholders on display.
        if (productList.isNotEmpty()) {
            binding.loading.visibleOrGone(false)
            sendViewItemListAnalytics(productList, "Recently View", "recently_view")
            productsAdapter.updateProductList(productList)
            // Favourites are applied again from the local wish list after the products change,
            // which covers a wish list that arrived while placeholders were shown.
            updateFavorites(dashboardViewModel.getLocalWishList())
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Uses the single represented product when there is exactly one; with none or several it falls
     * back to the product's own id. For example, representedProducts ["A"] gives "A", while ["A",
     * "B"] gives product.id.
     */
    private fun getCorrectProductId(product: Product): String {
        return when {
            product.representedProducts.size > 1 -> {
                return product.id
            }
            product.representedProducts.isEmpty() -> {
                return product.id
            }
            else -> product.representedProducts.first()
        }
    }

    private fun sendViewItemListAnalytics(productsList: List<Product>, itemListName: String, itemListId: String) {
        val recentLocale = viewModel.getLocale()
        // A null locale is sent as an empty string, as in sendSelectItemAnalytics.
        trackerDataSource.logViewItemListEvent(productsList, itemListName, itemListId, recentLocale ?: "")
    }

    private fun sendSelectItemAnalytics(
        productsList: List<Product>,
        itemListName: String,
        itemListId: String,
        index: Int
    ) {
        val recentLocale = viewModel.getLocale()
        trackerDataSource.logSelectItemEvent(productsList, itemListName, itemListId, index, recentLocale ?: "")
    }

    /**
     * The pager opens at the index of productCode within productIdList, and both the full list and
     * the selected code are passed as navigation arguments.
     */
    private fun navigateToProductDetail(productIdList: List<String>, productCode: String) {
        val action = RecentlyFragmentDirections.actionRecentlyFragmentToProductViewPagerFragment(
            productPosition = productIdList.indexOf(productCode),
            productIds = ProductIdList(productIdList),
            productSelected = productCode
        )
        findNavController().navigate(action)
    }

    private fun navigateToRegister() {
        val action = RecentlyFragmentDirections.actionRecentlyFragmentToRegisterFragment()
        findNavController().navigate(action)
    }

    private fun reloadFragment() {
        val action = RecentlyFragmentDirections.actionRecentlyFragmentSelf()
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this view's observers from the activity-scoped model when the view is torn
        // down.
        dashboardViewModel.model.removeObservers(viewLifecycleOwner)
    }
}
