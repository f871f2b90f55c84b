/*
 * Shows the signed-in customer's wish list as a two-column product grid and lets them open a
 * product or remove it. After the view is created, it observes FavoritesViewModel's UI model and
 * sets up the grid. With an active session it then builds the adapter and requests the wish list;
 * without one it navigates to registration. Placeholder products fill the adapter until a load
 * replaces them and logs an analytics event. Each removal goes to both this fragment's view model
 * and the activity-scoped DashboardViewModel, and an emptied list navigates to this screen again.
 */
package com.calrebex.parfois.ui.dashboard.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.databinding.FragmentFavoritesBinding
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
class FavoritesFragment : Hilt_FavoritesFragment() {

    @Inject lateinit var trackerDataSource: TrackerDataSource
    private val viewModel: FavoritesViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so it is shared with any fragment of that activity that also
     * uses activityViewModels.
     */
    private val dashboardViewModel: DashboardViewModel by activityViewModels()
    private lateinit var binding: FragmentFavoritesBinding
    /**
     * Assigned only in configAdapter, which runs only with an active session; setProducts and
     * removeProductFromWishList need it to be set.
     */
    private lateinit var productsAdapter: ShopProductsAdapter

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment resumes, so coming back from product detail logs the screen
        // again.
        trackerDataSource.trackScreen("Wishlist", "wishlist")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so the observer is dropped with the view, while the
        // fragment-scoped view model lives on.
        viewModel.model.observe(viewLifecycleOwner) { uiModel ->
            when (uiModel) {
                is FavoritesViewModel.UiModel.SuccessProductList -> setProducts(uiModel.products)
                is FavoritesViewModel.UiModel.EmptyProductList -> {
                    // Only the grid and the empty layout are switched here; binding.loading is
                    // left as it is.
                    visibleOrGone(binding.rvFavoriteProducts, false)
                    visibleOrGone(binding.lyEmptyFav, true)
                }
                is FavoritesViewModel.UiModel.Failure -> showError(R.string.error_generic)
                is FavoritesViewModel.UiModel.Loading -> loading()
                is FavoritesViewModel.UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is FavoritesViewModel.UiModel.Failure.NetworkError -> showNoConnectionError()
                is FavoritesViewModel.UiModel.Failure.ExpiredToken -> reloadApp()
                is FavoritesViewModel.UiModel.SuccessRemoveProduct -> removeProductFromWishList(uiModel.products)
            }
        }

        binding.rvFavoriteProducts.layoutManager =
            GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false).apply {
                // Every fifth item (starting at the third) takes the whole row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Worked example: positions 2, 7, 12 and 17 span both columns, so the rows are
                    // {0,1}, {2}, {3,4}, {5,6}, {7}, {8,9}.
                    override fun getSpanSize(position: Int): Int =
                        if (position % 10 == 2 || position % 10 == 7) 2 else 1
                }
            }
        // Each call to onViewCreated adds one more decoration to this RecyclerView.
        binding.rvFavoriteProducts.addItemDecoration(
            SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.product_images))
        )

        // Without a session the adapter is never created and the wish list is never requested.
        if (viewModel.isSessionActive()) {
            configAdapter()
            viewModel.getCustomerWishList()
        } else {
            navigateToRegister()
        }
    }

    private fun configAdapter() {
        val favoritesAdapterListener = object : ProductsOnClickListener {
            override fun onClickProduct(product: Product, index: Int) {
                sendSelectItemAnalytics(listOf(product), "Wish List View", "wish_list_view", index)
                // The pager gets the ids of the whole wish list, and the start page is the one
                // whose id matches the tapped product.
                navigateToProductDetail(
                    viewModel.getProductIdList(viewModel.wishListProducts),
                    getCorrectProductId(product)
                )
            }

            // isFavorite is ignored, so any favorite tap on this screen removes the product both
            // remotely and from the locally kept ids.
            override fun onClickFavorite(productCode: String, isFavorite: Boolean) {
                viewModel.deleteFavoriteProduct(productCode)
                dashboardViewModel.deleteProductIdLocal(productCode)
            }
        }

        binding.rvFavoriteProducts.setHasFixedSize(true)
        productsAdapter = ShopProductsAdapter(
            favoritesAdapterListener,
            (requireActivity() as DashboardActivity).getScreenDimensionsPx().x
        ).apply {
            // Favorites are set before any products so items bind with the current favorite state.
            updateFavoritesList(viewModel.getCurrentFavorites())
        }
        binding.rvFavoriteProducts.adapter = productsAdapter

        // One instance is shared by every placeholder row.
        val skeletonProduct = Product("", "", "", "", "€", "EUR", "placeholder", 0.0, 0.0,
            listOf(), true, false, false, false, "", "", listOf(), listOf(),
            null, null, PriceConfig(null, null, null, false, null, null, false), null, null, null, null, null)
        if (viewModel.wishListProducts.isNullOrEmpty()) {
            // Fill the list with 21 placeholder products while there are no wish list products
            productsAdapter.setProductList(listOf(0..20).flatten().map { skeletonProduct })
        }
    }

    private fun showError(errorRes: Int) {
        visibleOrGone(binding.loading, false)
        showCustomError(errorRes)
    }

    private fun loading() {
        enableBackButton(false)
        Timber.d("Loading...")
    }

    private fun setProducts(productList: List<Product>) {
        visibleOrGone(binding.loading, false)
        sendViewItemListAnalytics(productList, "Wish List View", "wish_list_view")
        // Favorites are refreshed before the new list so the rebound items use the current state.
        productsAdapter.updateFavoritesList(viewModel.getCurrentFavorites())
        productsAdapter.setProductList(productList)
    }

    /**
     * Example: representedProducts ["A1"] gives "A1", while [] or ["A1","A2"] gives product.id.
     */
    private fun getCorrectProductId(product: Product): String =
        when {
            product.representedProducts.size > 1 -> product.id
            product.representedProducts.isEmpty() -> product.id
            else -> product.representedProducts.first()
        }

    private fun removeProductFromWishList(updateList: List<Product>) {
        productsAdapter.updateProductList(updateList)
        // Redraws every item, not only the changed ones.
        productsAdapter.notifyDataSetChanged()
        // Navigating to itself builds a fresh instance, whose onViewCreated requests the wish list
        // again.
        if (updateList.isEmpty()) reloadFragment()
    }

    private fun sendViewItemListAnalytics(productsList: List<Product>, itemListName: String, itemListId: String) {
        // A null locale is sent as an empty string.
        trackerDataSource.logViewItemListEvent(productsList, itemListName, itemListId, viewModel.getLocale() ?: "")
    }

    private fun sendSelectItemAnalytics(productsList: List<Product>, itemListName: String, itemListId: String, index: Int) {
        trackerDataSource.logSelectItemEvent(productsList, itemListName, itemListId, index, viewModel.getLocale() ?: "")
    }

    private fun navigateToProductDetail(productIdList: List<String>, productCode: String) {
        // indexOf yields -1 when productCode is not in productIdList, and that -1 is passed as the
        // start position.
        val action = FavoritesFragmentDirections.actionNavigationFavoritesToProductViewPagerFragment(
            productIdList.indexOf(productCode), ProductIdList(productIdList),
            productSelected = productCode
        )
        findNavController().navigate(action)
    }

    private fun navigateToRegister() {
        val action = FavoritesFragmentDirections.actionNavigationFavoritesToRegisterFragment(true)
        findNavController().navigate(action)
    }

    private fun reloadFragment() {
        val action = FavoritesFragmentDirections.actionNavigationFavoritesSelf()
        findNavController().navigate(action)
    }
}
