/*
 * Shows a swipeable pager of product detail pages, one per product id, opening at the chosen
 * position. The ids come from the navigation args, or from the bundle that onPause writes into the
 * arguments. Pages are built in onViewCreated and attached to the pager once its view has been
 * posted. When a catalog user reaches the last loaded product, the view model fetches the next
 * page and the new ids come back through its model LiveData to be appended. A fragment result
 * reloads the current page with a chosen variation, and a gallery view model resets the gallery on
 * page change and turns swiping on or off.
 */
package com.calrebex.parfois.ui.dashboard.shop.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.calrebex.parfois.R
import com.calrebex.parfois.data.extension.reduceHorizontalDragSensitive
import com.calrebex.parfois.databinding.FragmentProductViewPagerBinding
import com.calrebex.parfois.domain.products.ProductIdList
import com.calrebex.parfois.ui.commons.ViewPagerAdapter
import com.calrebex.parfois.ui.commons.visibleOrGone
import com.calrebex.parfois.ui.dashboard.reloadApp
import com.calrebex.parfois.ui.dashboard.showCustomError
import com.calrebex.parfois.ui.dashboard.showNoConnectionError
import com.calrebex.parfois.ui.dashboard.shop.product.details.ProductDetailFragment
import com.calrebex.parfois.ui.dashboard.shop.product.details.gallery.external.CommonGalleriesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductViewPagerFragment : Hilt_ProductViewPagerFragment() {

    private lateinit var productIdList: ProductIdList
    private var productPosition: Int = 0
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Stays null until the first posted setup runs, so that run can tell first creation apart from
     * a recreated view.
     */
    var viewPagerPosition: Int? = null
    /**
     * Last selected page; it lives on the fragment, not the view, so a recreated view reopens at
     * the page the user left.
     */
    private var currentPosition: Int = 0
    lateinit var binding: FragmentProductViewPagerBinding
    private val viewModel: ProductViewPagerViewModel by viewModels()
    private val args: ProductViewPagerFragmentArgs by navArgs()
    private val commonGalleriesViewModel: CommonGalleriesViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the model observer and drops the pager's reference to the adapter when the view is
        // torn down, so a later view starts from a fresh setup.
        viewModel.model.removeObservers(viewLifecycleOwner)
        binding.productsViewPager.adapter = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the id list and position that onPause stored in the arguments under the
        // companion keys.
        if (arguments != null) {
            arguments?.getParcelable<ProductIdList>(ARGS_PRODUCT_ID_LIST)?.let { idListArg ->
                productIdList = idListArg
            }
            productPosition = requireArguments().getInt(ARGS_PRODUCT_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_view_pager,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.model.observe(this.viewLifecycleOwner) {
            when (it) {
                is ProductViewPagerViewModel.UiModel.Failure -> showCustomError(
                    this,
                    R.string.error_generic
                )
                is ProductViewPagerViewModel.UiModel.SuccessProductNextPage -> loadMoreProducts(
                    it.productSearch
                )
                is ProductViewPagerViewModel.UiModel.Failure.CantCreateUser -> showCustomError(
                    this,
                    R.string.error_retrievingData
                )
                is ProductViewPagerViewModel.UiModel.Failure.NetworkError -> showNoConnectionError(
                    this
                )
                is ProductViewPagerViewModel.UiModel.Failure.ExpiredToken -> reloadApp(this)
                else -> {}
            }
        }
        args.productViewPagerParams?.let {
            viewModel.catalog = it.catalog
            viewModel.catalogNavType = it.catalogNavType
            viewModel.hasMorePagesAvailable = it.hasMorePagesAvailable
            viewModel.currentProductsPage = it.currentProductsPage
            viewModel.productListSize = it.productListSize
        }
        viewPagerAdapter = ViewPagerAdapter(childFragmentManager, lifecycle)
        // Navigation args win over the ids restored in onCreate when present; if neither is set,
        // productIdList is still uninitialized at the forEach below.
        args.productIds?.let {
            productIdList = it
        }
        productPosition = args.productPosition
        // Clears any pages left from an earlier view before adding one page per id, in the same
        // order as the list.
        viewPagerAdapter.clearFragmentList()
        productIdList.products.forEach { id ->
            viewPagerAdapter.addFragment(ProductDetailFragment.newInstance(id, args.productSelected))
        }
        // Runs on the view's message queue after onViewCreated returns; adapter, start page and
        // callback are all set inside this block.
        binding.productsViewPager.post {
            binding.productsViewPager.adapter = viewPagerAdapter
            if (viewPagerPosition == null) {
                viewPagerPosition = args.productPosition
                currentPosition = args.productPosition
                // The jump is not animated, so the user lands straight on the chosen product.
                viewPagerPosition?.let { binding.productsViewPager.setCurrentItem(it, false) }
            } else {
                binding.productsViewPager.setCurrentItem(currentPosition, false)
            }
            binding.productsViewPager.offscreenPageLimit = 2
            binding.productsViewPager.reduceHorizontalDragSensitive()
            binding.productsViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // This compares against the previous page before currentPosition is updated at
                    // the end, so the gallery resets only on a real page change and not when the
                    // same page is selected again.
                    if (currentPosition != position) {
                        commonGalleriesViewModel.setCurrentItem(0)
                        commonGalleriesViewModel.setHideZoomView(true)
                    }
                    // Loads the next catalog page when nearing the end of the loaded products
                    if (position - 1 == viewModel.productListSize - 2 && args.fromCatalog) {
                        args.refinementsList?.let {
                            if (viewModel.hasMorePagesAvailable) {
                                binding.loading.visibleOrGone(true)
                                // Cleared before the request so that landing on the same page
                                // again cannot start a second fetch while this one is pending.
                                viewModel.hasMorePagesAvailable = false
                                viewModel.nextPage()
                                viewModel.searchRefinementProducts(
                                    args.refinementsList?.refinements!!
                                )
                            }
                        }
                    }
                    currentPosition = position
                }
            })
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "Variation_Request",
            viewLifecycleOwner
        ) { _, bundle ->
            val newVariation = bundle.getString("Variation_Bundle")
            val isColor = bundle.getBoolean("Is_Color_Bundle")
            val currentFragment =
                viewPagerAdapter.getCurrentFragment(binding.productsViewPager.currentItem)
            if (!newVariation.isNullOrEmpty()) {
                // Every page added by this fragment is a ProductDetailFragment, which is why the
                // cast holds for those pages.
                val fragment = currentFragment as ProductDetailFragment
                fragment.getProductDetailContent(
                    fragment.getUpdateProductId(newVariation, isColor)
                )
            }
        }
        // Lets the shared gallery view model turn off swiping between products, and turn it back
        // on.
        commonGalleriesViewModel.getViewPagerSwipeStatus().observe(viewLifecycleOwner) { enabled ->
            binding.productsViewPager.isUserInputEnabled = enabled
        }
    }

    /**
     * New pages are added after the existing ones, so positions already shown keep their index;
     * the loading indicator shown when the fetch started is hidden here.
     */
    private fun loadMoreProducts(productSearch: List<String>) {
        productSearch.forEach { id ->
            viewPagerAdapter.addFragment(ProductDetailFragment.newInstance(id, args.productSelected))
        }
        viewPagerAdapter.notifyDataSetChanged()
        binding.loading.visibleOrGone(false)
    }

    override fun onPause() {
        super.onPause()
        // The new bundle replaces the fragment's whole arguments, so onCreate can only read back
        // these two values.
        val bundle = Bundle()
        bundle.putParcelable(ARGS_PRODUCT_ID_LIST, productIdList)
        bundle.putInt(ARGS_PRODUCT_POSITION, productPosition)
        arguments = bundle
    }

    companion object {
        private const val ARGS_PRODUCT_ID_LIST = "productIdList"
        private const val ARGS_PRODUCT_POSITION = "productPosition"
    }
}
