/*
 * Shows a lookbook's products in a horizontal grid and opens the product detail pager when one is
 * tapped. The view model's model LiveData is observed only between onResume and onPause. Each
 * UiModel state either fills the adapter, hides the list while loading, or shows an error. Filling
 * the grid logs a view-item-list analytics event, and a product tap logs a select-item event
 * before navigating. Both analytics calls pass the view model's locale, or an empty string when it
 * is null.
 */
package com.calrebex.parfois.ui.dashboard.lookbook.image.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.calrebex.parfois.R
import com.calrebex.parfois.analytics.TrackerDataSource
import com.calrebex.parfois.databinding.FragmentLookbookProductsBinding
import com.calrebex.parfois.domain.products.Product
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.ui.commons.SpacesItemDecoration
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.lookbook.image.LookbookImageAdapter
import com.calrebex.parfois.ui.dashboard.lookbook.image.LookbookImageFragmentDirections
import com.calrebex.parfois.ui.dashboard.lookbook.image.products.LookbookProductsViewModel.UiModel
import com.calrebex.parfois.ui.dashboard.shop.catalog.ProductsOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LookbookProductsFragment : Hilt_LookbookProductsFragment() {

    private lateinit var binding: FragmentLookbookProductsBinding
    private val viewModel: LookbookProductsViewModel by viewModels()

    @Inject
    lateinit var trackerDataSource: TrackerDataSource

    /**
     * The adapter is created together with the fragment, so one instance is reused by every view
     * the fragment inflates. The click listener wraps the tapped product's real id in a
     * one-element list for the detail pager.
     */
    private val adapter = LookbookImageAdapter(
        object : ProductsOnClickListener {
            override fun onClickProduct(
                product: Product,
                index: Int,
            ) {
                sendSelectItemAnalytics(listOf(product), "Lookbook Product List", "lookbook_product_list", index)
                navigateToProductDetail(
                    listOf(product.getRealId()),
                    getCorrectProductId(product),
                )
            }

            override fun onClickFavorite(
                productCode: String,
                isFavorite: Boolean,
            ) {
            }
        },
    )

    companion object {
        private const val LOOKBOOK_PRODUCTS_LIST = "products"

        // The products string travels in the arguments Bundle so that it is restored when the
        // system recreates the fragment, which constructor parameters would not survive.
        fun newInstance(products: String): Fragment {
            val fragment = LookbookProductsFragment()
            val args = Bundle()
            args.putString(LOOKBOOK_PRODUCTS_LIST, products)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_lookbook_products,
                container,
                false,
            )

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvLookbookProducts.adapter = adapter
        // The spacing between items comes from the product_images dimension, converted to whole
        // pixels.
        binding.rvLookbookProducts.addItemDecoration(
            SpacesItemDecoration(
                resources.getDimensionPixelSize(R.dimen.product_images),
            ),
        )
    }

    override fun onResume() {
        super.onResume()
        // Because the observer is removed in onPause, updates posted while paused are not
        // delivered then. LiveData hands the latest value to the observer on the next resume.
        viewModel.model.observe(viewLifecycleOwner, obs)
    }

    override fun onPause() {
        super.onPause()
        viewModel.model.removeObserver(obs)
    }

    /**
     * A when statement runs only the first branch whose type check matches, so the order of the
     * branches decides which handler a model reaches.
     */
    private val obs =
        Observer<UiModel> { model ->
            when (model) {
                is UiModel.Success -> setLookbook(model.productList)
                is UiModel.Failure -> showError(R.string.error_generic)

                is UiModel.Failure.CantCreateUser -> showError(R.string.error_retrievingData)
                is UiModel.Failure.NetworkError -> showNoConnectionError()
                is UiModel.Failure.ExpiredToken -> reloadApp()
                is UiModel.Loading -> loading()
            }
        }

    private fun showError(errorRes: Int) {
        binding.loading.visibleOrGone(false)
        showCustomError(errorRes)
    }

    /**
     * This only hides the list and leaves the loading view unchanged.
     */
    private fun loading() {
        binding.rvLookbookProducts.visibleOrGone(false)
    }

    private fun setLookbook(productList: List<Product>) {
        try {
            // The span count comes from the view model's productList size. With HORIZONTAL
            // orientation, spans are rows, so 4 products give 4 rows that fill a single column. A
            // size of 0 is raised to 1 because GridLayoutManager rejects span counts below 1.
            var size = viewModel.productList.size
            if (size == 0) {
                size = 1
            }
            val gridLayoutManager =
                    GridLayoutManager(context, size, GridLayoutManager.HORIZONTAL, false)

            binding.rvLookbookProducts.layoutManager = gridLayoutManager
            sendViewItemListAnalytics(productList, "Lookbook Product List", "lookbook_product_list")
            adapter.submitList(productList)
            binding.rvLookbookProducts.visibleOrGone(true)
            binding.loading.visibleOrGone(false)
        } catch (e: Exception) {
            Timber.e("errorSetLookbook" + e.localizedMessage)
            this.findNavController().navigateUp()
        }
    }

    /**
     * With representedProducts [A], the result is A. With [A, B] or an empty list, the result is
     * the product's own id.
     */
    private fun getCorrectProductId(product: Product) =
        if (product.representedProducts.size > 1) {
            product.id
        } else if (product.representedProducts.isEmpty()) {
            product.id
        } else {
            product.representedProducts.first()
        }

    private fun sendViewItemListAnalytics(
        productsList: List<Product>,
        itemListName: String,
        itemListId: String,
    ) {
        val locale = viewModel.getLocale()
        // A null locale is sent as an empty string, so the tracker always receives a non-null
        // value.
        trackerDataSource.logViewItemListEvent(productsList, itemListName, itemListId, locale ?: "")
    }

    private fun sendSelectItemAnalytics(
        productsList: List<Product>,
        itemListName: String,
        itemListId: String,
        index: Int,
    ) {
        val locale = viewModel.getLocale()
        trackerDataSource.logSelectItemEvent(productsList, itemListName, itemListId, index, locale ?: "")
    }

    private fun navigateToProductDetail(
        productIdList: List<String>,
        productCode: String,
    ) {
        // productPosition is the index of productCode in productIdList. With the single-id list
        // passed from the click listener, it is 0 when the code equals that id.
        val action =
            LookbookImageFragmentDirections.actionLookbookImageFragmentToProductViewPagerFragment(
                productPosition = productIdList.indexOf(productCode),
                productIds = ProductIdList(products = productIdList),
                productSelected = productCode,
            )
        findNavController().navigate(action)
    }
}
